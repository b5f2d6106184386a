/*
 * Robolectric tests of the account flow against AccountServer. They cover registering and logging
 * in from the settings tab, logging out and deleting the account, the free-trial gate in
 * ensureUse, and buying VIP on the pay screen. Each test makes a user name unique with
 * System.nanoTime so that stored counts and server users never collide.
 */
package com.galnetix.opiiohd

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.galnetix.opiiohd.activity.AppSettingActivity
import com.galnetix.opiiohd.activity.MainActivity
import com.galnetix.opiiohd.fragment.SettingFragment
import com.galnetix.stubs.AccountServer
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.dialog.DialogInputPassword
import com.ly.tool.ext.ensureUse
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Builds MainActivity, taps the fourth menu entry and waits until the fragment tagged f3 has a
 * view.
 */
fun settingsTab(): SettingFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.llMenu4.performClick()
    idleUntil { main.supportFragmentManager.findFragmentByTag("f3")?.view != null }
    return main.supportFragmentManager.findFragmentByTag("f3") as SettingFragment
}

/**
 * Pops the next activity intent recorded for the application, or returns null if none was started.
 */
fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/**
 * reified T lets both the class-name check and buildActivity use the type argument. The started
 * intent is handed to the new activity so its extras arrive.
 */
inline fun <reified T : Activity> tapOpens(v: View): T {
    v.performClick()
    val intent = nextStarted()
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

fun toastText(): String? = ShadowToast.getTextOfLatestToast()

/**
 * Idling the main looper after the click lets work posted by the button run before the next
 * assertion.
 */
fun confirmDialog() {
    (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Name text, slogan and login-status image are checked together. Status image 1, 2 and 3 tell
     * logged out, logged in and paid apart in these tests.
     */
    private fun SettingFragment.shows(name: String, slogan: String, badge: Int) {
        assertEquals(name, binding.tvUsername.text.toString())
        assertEquals(slogan, binding.tvSlog.text.toString())
        assertEquals(badge, shadowOf(binding.ivLoginStatus.drawable).createdFromResId)
    }

    @Test
    fun loginRefusesEmptyAndUncheckedThenRegistersAndLogsIn() {
        // An empty form and an unchecked protocol box are each refused with their own toast before
        // any request. Finishing registration also updates the tab that was built earlier.
        val name = "reg${System.nanoTime()}"
        val tab = settingsTab()
        tab.shows("登录 / 注册", "登录享受更多精彩操作", R.drawable.setting_login_status1)
        val login = tapOpens<LoginActivity>(tab.binding.tvUsername)
        val b = login.binding
        b.tvRegister.performClick()
        assertEquals("请输入账号和密码", toastText())
        b.etUsername.setText(name)
        b.etPassword.setText("pw1")
        b.tvRegister.performClick()
        assertEquals("请先阅读并同意用户协议和隐私政策", toastText())
        b.cbProtocol.isChecked = true
        b.tvRegister.performClick()
        idleUntil { login.isFinishing }
        tab.shows(name, "无限脑洞，无限创作", R.drawable.setting_login_status2)
        // After the stored user is cleared, a wrong password must toast while leaving the user
        // logged out and the activity open.
        CacheUtils.exitLogin()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        again.binding.run {
            etUsername.setText(name)
            etPassword.setText("pw2")
            cbProtocol.isChecked = true
            tvLogin.performClick()
            idleUntil { toastText() == "账号或密码错误" }
            assertFalse(CacheUtils.isLogin() || again.isFinishing)
            etPassword.setText("pw1")
            tvLogin.performClick()
        }
        idleUntil { again.isFinishing }
        assertEquals(name, CacheUtils.getUserName())
    }

    @Test
    fun appSettingLogsOutAndDeletesOnlyWithTheRightPassword() {
        val name = "del${System.nanoTime()}"
        loginAs(name)
        // Confirming the exit dialog clears the cached user and hides both account rows.
        val settings = tapOpens<AppSettingActivity>(settingsTab().binding.llSetting6)
        settings.binding.llExit.performClick()
        confirmDialog()
        assertFalse(CacheUtils.isLogin())
        assertFalse(settings.binding.llExit.isVisible || settings.binding.llDeleteAccount.isVisible)
        loginAs(name)
        // A fresh AppSettingActivity is built after logging in again, because the earlier one hid
        // its rows.
        val b = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get().binding
        b.llDeleteAccount.performClick()
        confirmDialog()
        // Confirming the delete alert shows a DialogInputPassword. A wrong password keeps the user
        // cached and on the server, and keeps the dialog open.
        val dialog = ShadowDialog.getLatestDialog() as DialogInputPassword
        dialog.etPassword.setText("wrong")
        dialog.tvConfirm.performClick()
        idleUntil { toastText() == "密码错误" }
        assertTrue(CacheUtils.isLogin() && dialog.isShowing && AccountServer.hasUser(name))
        dialog.etPassword.setText("pw123456")
        dialog.tvConfirm.performClick()
        idleUntil { !dialog.isShowing }
        assertFalse(CacheUtils.isLogin() || AccountServer.hasUser(name) || b.llDeleteAccount.isVisible)
        assertEquals("注销成功", toastText())
    }

    @Test
    fun ensureUseSendsLoggedOutToLoginAndSpentTrialsToPay() {
        val app = RuntimeEnvironment.getApplication()
        var ran = 0
        // When logged out, the block does not run and LoginActivity starts. The application
        // context takes the new-task branch.
        ensureUse(app, "CHAT_FUNCTION") { ran++ }
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        val name = "trial${System.nanoTime()}"
        loginAs(name)
        // A stored 2 runs the block and a stored 3 is refused with PayActivity, so the trial limit
        // here is 3.
        SpUtils.put(name + "CHAT_FUNCTION", 2)
        ensureUse(app, "CHAT_FUNCTION") { ran++ }
        assertEquals(1, ran)
        SpUtils.put(name + "CHAT_FUNCTION", 3)
        ensureUse(app, "CHAT_FUNCTION") { ran++ }
        assertEquals(1, ran)
        assertEquals(PayActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun payPicksAProductIsRefusedUnpaidAndMakesVipOncePaid() {
        val name = "vip${System.nanoTime()}"
        loginAs(name)
        // Three stored drawing uses exhaust the trial, so the final ensureUse can pass only
        // through the feature bought here.
        SpUtils.put(name + "DRAWING_FUNCTION", 3)
        val tab = settingsTab()
        val pay = tapOpens<PayActivity>(tab.binding.ivPayVip)
        val rv = pay.binding.recyclerView
        val adapter = rv.adapter as ProductAdapter
        // Waiting for the third holder ensures all three products are laid out. Product id 1
        // starts checked, and clicking row 2 moves the single checked flag to it.
        idleUntil { rv.findViewHolderForAdapterPosition(2) != null }
        assertEquals(1, adapter.checkedProduct.id)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(false, true, false), adapter.datas.map { it.checked })
        assertEquals(2, adapter.checkedProduct.id)
        // Paying before setPaid only toasts and grants nothing. Afterwards the activity finishes,
        // and the tab hides its VIP button and shows the third status image.
        pay.binding.tvPay.performClick()
        idleUntil { toastText() == "未支付" }
        assertFalse(pay.isFinishing || CacheUtils.canUse(FeatureEnum.AI_TOOL))
        AccountServer.setPaid(name, true)
        pay.binding.tvPay.performClick()
        idleUntil { pay.isFinishing }
        assertFalse(tab.binding.ivPayVip.isVisible)
        tab.shows(name, "无限脑洞，无限创作", R.drawable.setting_login_status3)
        var ran = false
        ensureUse(pay, "DRAWING_FUNCTION") { ran = true }
        assertTrue(ran)
    }
}
