// Stand-in for the framework's Vue runtime: the props table _nP gives. Declared in Java so that Kotlin sees its
// values as platform types (Any!), which the generated code declares as Any or Any? (or leaves to inference).
package io.dcloud.uniapp.vue;

import io.dcloud.uts.Map;

final class Props {
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> of(Map<String, ? extends Map<String, ?>> props) { return (Map<String, Map<String, Object>>) (Map<?, ?>) props; }
}
