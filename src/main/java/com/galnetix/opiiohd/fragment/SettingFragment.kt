/*
 * Shows a settings screen whose header reflects the login and VIP state and whose rows open other
 * screens. init wires the click listeners, then renders the header through initLoginData. The same
 * render runs again in onResume, on login and pay success events, and after a successful account
 * deletion reported by the view model. Each render reads the state fresh from CacheUtils, so every
 * trigger gives the same result for the same cached values.
 */
package com.galnetix.opiiohd.fragment

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.dialog.DialogInputPassword
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.toast
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.CacheUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.activity.AboutActivity
import com.galnetix.opiiohd.activity.AppSettingActivity
import com.galnetix.opiiohd.activity.ReportActivity
import com.galnetix.opiiohd.activity.ShareActivity
import com.galnetix.opiiohd.databinding.FragmentSettingBinding
import com.galnetix.opiiohd.eventbus.ExitLoginEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Starts activity T; a Service context needs FLAG_ACTIVITY_NEW_TASK.
private inline fun <reified T : Any> Context.startActivity() {
    this.startActivity(
        Intent(this, T::class.java)
            .applyIf(this is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    )
}

/**
 * Event subscriptions work because useEventBus returns true, which lets the base class register
 * the fragment.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    val viewModel: LoginViewModel by viewModels()

    /**
     * Closed after a successful account deletion; while it is null, the safe call skips this.
     */
    var dialogInputPassword: DialogInputPassword? = null

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initLoginData()
    }

    private fun initView() = binding.apply {
        // Only guests are sent to login; for a logged-in user the tap does nothing.
        ivHead.setOnClickListener {
            if (!CacheUtils.isLogin()) {
                requireContext().startActivity<LoginActivity>()
            }
        }
        tvUsername.setOnClickListener {
            if (!CacheUtils.isLogin()) {
                requireContext().startActivity<LoginActivity>()
            }
        }
        ivPayVip.setOnClickListener { requireContext().startActivity<PayActivity>() }
        llSetting1.setOnClickListener { requireContext().startActivity<ReportActivity>() }
        llSetting2.setOnClickListener {
            requireContext().startActivity<ShareActivity>()
        }
        // Both rows open ProtocolActivity and differ only in the number passed.
        llSetting3.setOnClickListener { ProtocolActivity.startIntent(requireContext(), 1) }
        llSetting4.setOnClickListener { ProtocolActivity.startIntent(requireContext(), 2) }
        llSetting5.setOnClickListener {
            requireContext().startActivity<AboutActivity>()
        }
        llSetting6.setOnClickListener {
            requireContext().startActivity<AppSettingActivity>()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-renders when the screen returns to the front, picking up any login or payment made on
        // another screen.
        initLoginData()
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        initLoginData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySucceed(paySucceedEventBus: PaySucceedEventBus) {
        initLoginData()
    }

    override fun createObserver() {
        viewModel.run {
            useRequest(this)
            deleteUserBySelfLiveData.observe(this@SettingFragment) {
                // Only a successful result is acted on; a failed one leaves the screen and dialog
                // unchanged.
                if (it.success()) {
                    initLoginData()
                    requireContext().toast("注销成功")
                    // Broadcasts the logout so other subscribers can clear their own state.
                    EventBus.getDefault().post(ExitLoginEventBus())
                    dialogInputPassword?.dismiss()
                }
            }
        }
    }

    private fun initLoginData() {
        val isLogin = CacheUtils.isLogin()
        // VIP status means being allowed to use the AI_TOOL feature.
        val hasVip = CacheUtils.canUse(FeatureEnum.AI_TOOL)
        binding.ivHead.setImageResource(R.drawable.head_icon)
        binding.tvUsername.text = if (isLogin) CacheUtils.getUserName() else "登录 / 注册"
        binding.tvSlog.text = if (isLogin) "无限脑洞，无限创作" else "登录享受更多精彩操作"
        // A guest gets status1 whatever hasVip is. A logged-in user with access gets status3, and
        // one without access gets status2.
        binding.ivLoginStatus.setImageResource(
            if (isLogin)
                if (hasVip) R.drawable.setting_login_status3 else R.drawable.setting_login_status2
            else
                R.drawable.setting_login_status1
        )
        // The button is hidden when the app is free or the user has access. For example, isFree
        // false and hasVip false gives true, so it is shown.
        binding.ivPayVip.isVisible = !(CacheUtils.isFree() || hasVip)
    }

    override fun useEventBus() = true

}
