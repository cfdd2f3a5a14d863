/*
 * A page where the user enters an activation code and submits it. `setup` creates two reactive
 * refs, `code` and `loading`, and returns a render closure. That closure builds a `GPage` holding
 * a `FormBox`, which holds a `FormItemInput` and a `GButton`. The input writes into `code`, and
 * the button's click calls `activeMember`, which reads `code` and switches `loading` around an
 * awaited activation request. After a successful activation it shows a toast and navigates away
 * after 1500 ms.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesMineActive : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * `setup` runs once per instance and returns `render`; `render` captures the refs, so each
         * re-render reads their current values.
         */
        var setup: (__props: GenPagesMineActive) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineActive
            val _cache = __ins.renderCache;
            var code = ref("");
            var loading = ref(false);
            val activeMember = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Codes under 8 characters are rejected before any request: a 7-character code
                    // only shows a toast and leaves `loading` false.
                    if (code.value.length < 8) {
                        showToast("请输入有效的激活码");
                        return@w
                    }
                    // `loading` is set before the await so the button shows its loading state
                    // during the request; the `finally` block clears it whether the request
                    // succeeds or fails.
                    loading.value = true;
                    try {
                        // If `activateMember` rejects, `await` throws, so the success toast and
                        // the navigation are both skipped.
                        await(default.user.activateMember(code.value));
                        showToast("激活成功");
                        // The navigation fires 1500 ms later, after the `finally` block has
                        // already reset `loading`.
                        setTimeout(fun(){
                            default__1.go("/pages/mine/index");
                        }
                        , 1500);
                    }
                     catch (e: Throwable) {
                        // Failures are only logged, and the user sees no toast here.
                        console.error(e);
                    } finally {
                        loading.value = false;
                    }
                }
                );
            }
            val render = fun(): Any? {
                val _component_FormItemInput = resolveEasyComponent("FormItemInput", GenComponentsFormInputClass);
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass);
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass);
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass);
                return _cV(_component_GPage, _uM("title" to _ctx.`$t`("active.title")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // In Vue, patch flag 8 marks props as dynamic, and the name list after it
                    // gives the props that are compared on re-render.
                    return _uA(_cV(_component_FormBox, _uM("style" to _nS(_uM("min-height" to "600rpx", "padding-top" to "200rpx")), "class" to "g-flex-vcenter"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // This is a two-way binding: each input event writes `code`, and the next
                        // render passes `code.value` back as `modelValue`.
                        return _uA(_cV(_component_FormItemInput, _uM("label" to _ctx.`$t`("active.form.codeLabel"), "placeholder" to _ctx.`$t`("active.form.codePlaceholder"), "modelValue" to code.value, "onUpdate:modelValue" to fun(`$event`: String){
                            code.value = `$event`;
                        }
                        , "label-width" to 150), null, 8, _uA(
                            "label",
                            "placeholder",
                            "modelValue",
                            "onUpdate:modelValue"
                        )), _cV(_component_GButton, _uM("label" to _ctx.`$t`("active.activateButton"), "onOnClick" to activeMember, "loading" to loading.value, "style" to _nS(_uM("margin-top" to "60rpx"))), null, 8, _uA(
                            "label",
                            "loading",
                            "style"
                        )));
                    }
                    ), "_" to 1), 8, _uA(
                        "style"
                    )));
                }
                ), "_" to 1), 8, _uA(
                    "title"
                ));
            }
            ;
            return render;
        }
        ;
        /**
         * The page declares no style rules, so `_nCS` gets an empty array, built once on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = _uA<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
