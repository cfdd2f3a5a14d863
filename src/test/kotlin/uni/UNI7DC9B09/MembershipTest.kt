package uni.UNI7DC9B09

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MembershipTest : JobTest() {
    @Test
    fun buyingNeedsTheAgreementAndAnUnpaidOrderLeavesANonMember() {
        login("13900000021"); go("/pages/mine/vip")
        val s = screen()
        assertTrue(s, s.contains("年度会员") && s.contains("支付宝") && s.contains("微信"))
        t("立即开通")
        assertTrue(events().contains("toast: 请先阅读并同意会员服务协议"))
        assertTrue(server.state.orders.isEmpty())
        t("我已阅读并同意"); t("立即开通")
        val o = server.state.orders.single()
        assertEquals("MEMBER", o.kind); assertEquals("UNPAID", o.status)
        assertEquals("MEMBER_TYPE_USER", server.state.userByPhone("13900000021")!!.memberType)
        assertEquals("MEMBER_TYPE_USER", state.userInfo?.memberType)
    }
}
