/*
 * Groups the member-purchase, recharge, member-type list, price-list and Apple
 * payment-notification endpoints. Each method passes a path to request inside wrapUTSPromise and
 * returns a promise typed as a JSON object or an array of them.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class MemberApi {
    open fun buyMember(socailType: String, memberType: Number): UTSPromise<UTSJSONObject> {
        // The productId query value is memberType written in base 10, and payWay is socailType as
        // given.
        return wrapUTSPromise { request("/member/buyMember?payWay=" + socailType + "&productId=" + memberType.toString(10)) }
    }
    open fun requestRecharge(socailType: String, memberType: Number): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise { request("/pay/requestRecharge?payWay=" + socailType + "&productId=" + memberType.toString(10)) }
    }
    open fun memberTypeList(memberType: String): UTSPromise<UTSArray<UTSJSONObject>> {
        return wrapUTSPromise { request("/member/memberTypeList?memberType=" + memberType) }
    }
    open fun getPriceList(): UTSPromise<UTSArray<UTSJSONObject>> {
        return wrapUTSPromise { request("/pay/getPriceList") }
    }
    open fun payNotifyApple(payWay: String, payResult: UTSJSONObject): UTSPromise<UTSJSONObject> {
        // This is the one call that sends a body: payResult goes out with POST to a path ending in
        // payWay after a fixed /1/ segment.
        return wrapUTSPromise { request("/pay/payNotifyApple/1/" + payWay, payResult, "POST") }
    }
}
