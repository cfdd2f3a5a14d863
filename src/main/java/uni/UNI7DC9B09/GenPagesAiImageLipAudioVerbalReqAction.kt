/*
 * Packages a call to GenPagesAiImageLipAudio.runVerbalReqAction as a no-argument function, so it
 * can be handed on and run later. It holds the VerbalReq, the form and the reactive refs, and
 * passes them through unchanged in their declared order.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class GenPagesAiImageLipAudioVerbalReqAction(val verbalReq: VerbalReq, val firstComputed: ComputedRef<*>, val firstRef: Ref<*>, val secondRef: Ref<*>, val thirdRef: Ref<*>, val fourthRef: Ref<*>, val fifthRef: Ref<*>, val sixthRef: Ref<*>, val ruleForm: RuleForm__5, val seventhRef: Ref<*>, val secondComputed: ComputedRef<*>, val eighthRef: Ref<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return GenPagesAiImageLipAudio.runVerbalReqAction(
            verbalReq, firstComputed,
            firstRef, secondRef,
            thirdRef, fourthRef,
            fifthRef, sixthRef,
            ruleForm, seventhRef,
            secondComputed, eighthRef)
    }
}
