/*
 * Fills a video rule form with defaults, but only when n is non-null. It picks the mode from the
 * quality map by scanning its keys from last to first and taking the first key whose
 * notMemberTypes list does not contain the user's member type. It then clamps the duration to the
 * per-second pricing range and takes the first aspect ratio. If no mode fits and iosAudited is
 * true, it clears mode and duration, opens the membership prompt and returns before duration and
 * aspect ratio are set. Any thrown error is logged and not rethrown.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

internal fun applyRuleFormDefaults(n: Any?, ruleForm: RuleForm__4, qualities: Ref<UTSJSONObject>, perSecondPricing: Ref<UTSJSONObject?>, videoDurationSec: Ref<Number>, aspectRatioes: Ref<UTSArray<String>>, userInfo: UserInfo?, iosAudited: Ref<Boolean>, i18n: UvueI18n?): Unit {
    try {
        if (n != null) {
            var keys: UTSArray<String> = UTSJSONObject.keys(qualities.value);
            run {
                // The scan starts at the last key, so later keys in the quality object take
                // priority over earlier ones. i ends at -1 only when every key is excluded.
                var i = keys.length - 1;
                while(i >= 0){
                    var key = keys[i];
                    var quality = qualities.value.getJSON(key);
                    var notMemberTypes: UTSArray<String>? = null;
                    if (quality != null) {
                        var rawNotMemberTypes = quality.resolveKeyPath("notMemberTypes");
                        if (rawNotMemberTypes is UTSArray<*>) {
                            // The array is used as is only when every element is a String. find
                            // returns null when no element fails the predicate, and that includes
                            // an empty array.
                            if (rawNotMemberTypes!!.find(NotStringPredicate) == null) {
                                notMemberTypes = rawNotMemberTypes as UTSArray<String>;
                            } else if (rawNotMemberTypes!!.find(NotUTSJSONObjectPredicate) == null) {
                                    var notMemberTypesStr = JSON.stringify(rawNotMemberTypes);
                                    if (notMemberTypesStr != null) notMemberTypes = JSON.parse<UTSArray<String>>(notMemberTypesStr);
                                    if (notMemberTypes == null) {
                                        notMemberTypes = null;
                                    }
                            }
                        }
                    }
                    // A null member type is matched as an empty string. For example,
                    // notMemberTypes ["free"] with memberType "free" skips that key and moves to
                    // the one before it.
                    if (notMemberTypes != null && notMemberTypes.includes(userInfo?.memberType ?: "")) {
                        i--;
                        continue;
                    }
                    ruleForm.mode = key;
                    break;
                }
                // 有可用模式否 -> 无会员权限
                if (i < 0) {
                    // 如果是iOS审核中
                    if (iosAudited.value) {
                        ruleForm.mode = "";
                        ruleForm.duration = 0;
                        // Falls back to the English text when no i18n instance is given.
                        val toVipTip = i18n?.`$t`("ai.imageToVideo.vipRequired") ?: "Vip Required";
                        toMemberVip(toVipTip);
                        return;
                    }
                }
            }
            // 设置默认时长
            if (perSecondPricing.value != null) {
                // When the pricing object lacks these fields, the limits default to 1 and 60.
                var min = perSecondPricing.value!!.getNumber("min") ?: 1;
                var max = perSecondPricing.value!!.getNumber("max") ?: 60;
                var duration: Number = 0;
                // A positive video length is rounded up, so 7.2 seconds gives 8. Otherwise the
                // form's current duration is reparsed as a base-10 integer.
                if (videoDurationSec.value > 0) {
                    duration = Math.ceil(videoDurationSec.value);
                } else {
                    duration = parseInt(ruleForm.duration.toString(10));
                }
                // Clamps into [min, max]. With min 5 and max 10, 0 gives 5, 3 gives 5, 8 stays 8
                // and 12 gives 10.
                if (duration <= 0) {
                    ruleForm.duration = min;
                } else if (duration < min) {
                    ruleForm.duration = min;
                } else if (duration > max) {
                    ruleForm.duration = max;
                } else {
                    ruleForm.duration = duration;
                }
            }
            // 设置默认值
            if (aspectRatioes.value.length > 0) {
                // The first listed ratio is the default; an empty list gives "".
                ruleForm.aspectRatio = aspectRatioes.value[0] ?: "";
            } else {
                ruleForm.aspectRatio = "";
            }
        }
    }
     catch (e: Throwable) {
        // The error is logged and not rethrown, so the caller carries on with a partly filled
        // form.
        console.error(e);
    }
}
