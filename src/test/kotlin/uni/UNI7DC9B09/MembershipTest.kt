/*
 * Tests buying a membership and recharging computing power, each with a new phone number logged in
 * through JobTest. Without the override, the payment module's answer leaves each order unpaid or
 * cancelled. The paid test swaps Payment.payAnswer for one that marks the order paid in the server
 * state, and listens for purchaseEvent. A finally block restores the answer and removes the
 * listener so later tests see the default again. Two of the tests also restart the server to check
 * that a failed request leaves no loading overlay.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.AppServer
import uts.sdk.modules.DCloudUniPayment.Payment

class MembershipTest : JobTest() {
    @Test
    fun buyingNeedsTheAgreementAndAnUnpaidOrderLeavesANonMember() {
        login("13900000021"); go("/pages/mine/vip")
        val s = screen()
        assertTrue(s, s.contains("年度会员") && s.contains("支付宝") && s.contains("微信"))
        t("立即开通")
        // The agreement box has to be ticked before buying; restoring purchases creates no order.
        assertTrue(events().contains("toast: 请先阅读并同意会员服务协议"))
        t("恢复购买")
        assertTrue(server.state.orders.isEmpty())
        t("我已阅读并同意"); t("立即开通")
        // The first try uses the default payment way and ends cancelled; the second, with WeChat,
        // ends unpaid. Neither leaves the loading overlay up.
        assertTrue(events().contains("toast: 用户中途取消")); assertFalse(screen().contains("loading:"))
        t("微信"); t("立即开通")
        assertTrue(events().contains("toast: 未支付")); assertFalse(screen().contains("loading:"))
        // One order per try, in order, each with its payment way as the server names it.
        assertEquals(listOf("SOCAIL_TYPE_ENUM_APP_ALIPAY", "SOCAIL_TYPE_ENUM_APP_WECHAT"), server.state.orders.map { it.payWay })
        assertTrue(server.state.orders.all { it.kind == "MEMBER" && it.status == "UNPAID" })
        // The user stays a non-member both on the server and in the app's own state.
        assertEquals("MEMBER_TYPE_USER", server.state.userByPhone("13900000021")!!.memberType)
        assertEquals("MEMBER_TYPE_USER", state.userInfo?.memberType)
        server.stop(); server = AppServer.start()  // unreachable: the failed request leaves no loading over the page
        t("立即开通"); assertFalse(screen(), screen().contains("loading:"))
        t("《会员服务协议》")
        // The agreement link still opens its page while the server is unreachable.
        assertTrue(screen().startsWith("== pages/auth/payment_agreement"))
    }

    @Test
    fun anUnpaidRechargeOfTheChosenCardLeavesTheBalance() {
        login("13900000022"); go("/pages/mine/recharge")
        val balance = server.state.userByPhone("13900000022")!!.computingPowerBalance
        t("550 算力"); t("立即购买")
        val o = server.state.orders.single()
        // The 550 card maps to this product id, and the order stays unpaid after the cancel.
        assertEquals("RECHARGE", o.kind); assertEquals(100012L, o.productId); assertEquals("UNPAID", o.status)
        assertTrue(events().contains("toast: 用户中途取消"))
        assertEquals(balance, server.state.userByPhone("13900000022")!!.computingPowerBalance)
        // The page still shows the unchanged balance as a quoted value.
        assertTrue(screen().let { it.startsWith("== pages/mine/recharge") && it.contains("\"$balance\"") })
        server.stop(); server = AppServer.start()
        t("立即购买"); assertFalse(screen(), screen().contains("loading:"))
    }

    @Test
    fun aPaidOrderMakesAMemberRaisesTheBalanceAndSendsThePurchaseEvent() {
        // Kept so the finally block can put the default answer back.
        val unpaid = Payment.payAnswer
        val sent = mutableListOf<Any?>(); val listener = { e: Any? -> sent.add(e); Unit }
        // Pays on the server whatever order number the app put in the order info, then returns
        // null to the app.
        Payment.payAnswer = { server.state.paid(JSON.parseObject(it.orderInfo)!!.getString("orderNo")!!); null }
        // Registered on the app thread, as the app's own event bus calls are.
        UTSHost.post { `$on`("purchaseEvent", listener) }
        try {
            login("13900000023"); go("/pages/mine/vip")
            val u = server.state.userByPhone("13900000023")!!; val balance = u.computingPowerBalance
            t("年度会员"); t("我已阅读并同意"); t("立即开通")
            assertEquals("PAID", server.state.orders.single().status)
            assertEquals("MEMBER_TYPE_VIP_MEMBER", state.userInfo?.memberType)
            // The annual membership also adds 15000 computing power.
            assertEquals(balance + 15000, u.computingPowerBalance)
            // The purchase event carries the amount paid, 269 for this plan.
            assertEquals(269.0, ((sent.single() as UTSJSONObject)["amount"] as Number).toDouble(), 0.0)
            assertFalse(screen().contains("loading:"))
        } finally {
            Payment.payAnswer = unpaid; UTSHost.post { `$off`("purchaseEvent", listener) }
        }
    }
}
