/*
 * The settings screen opens a filing page and two protocol pages, and lets a logged-in user log
 * out or delete the account. The login flag from CacheUtils decides whether the logout and delete
 * rows are visible. initLoginData applies that flag at start and again after each successful
 * logout or deletion. Deletion takes two dialogs: a confirmation, then a password dialog that
 * passes the password to the view model. createObserver handles the result by refreshing the rows,
 * posting ExitLoginEventBus and dismissing the stored password dialog.
 */
package com.galnetix.opiiohd.activity

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.dialog.DialogInputPassword
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.toast
import com.ly.tool.util.CacheUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.databinding.ActivityAppSettingBinding
import com.galnetix.opiiohd.eventbus.ExitLoginEventBus
import org.greenrobot.eventbus.EventBus

/**
 * 应用设置
 */
class AppSettingActivity : BaseAdActivity<ActivityAppSettingBinding>() {

    /**
     * Shared by the delete-account flow, which calls deleteUserBySelf, and createObserver, which
     * observes that call's result.
     */
    val viewModel by viewModels<LoginViewModel>()

    /**
     * Held as a field so the observer can dismiss the dialog after a successful deletion; each
     * delete attempt replaces it with a new instance.
     */
    var dialogInputPassword: DialogInputPassword? = null

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        setTitleCenter("应用设置")

        // Runs before the listeners are set, so both account rows are hidden at once when nobody
        // is logged in.
        initLoginData()

        binding.apply {
            // 算法备案
            llSetting1.setOnClickListener {
                val activityContext: Context = this@AppSettingActivity
                // A service context needs a new task to start an activity
                activityContext.startActivity(
                    Intent(activityContext, AlgorithmFilingActivity::class.java)
                        .applyIf(activityContext is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }

            llSetting2.setOnClickListener {
                ProtocolActivity.startIntent(context, 5)
            }

            llSetting3.setOnClickListener {
                ProtocolActivity.startIntent(context, 4)
            }

            // 退出账号
            llExit.setOnClickListener {
                // When not logged in, a tap does nothing; initLoginData normally hides this row in
                // that state anyway.
                if (CacheUtils.isLogin()) {
                    DialogTextViewBuilder.Builder(context, "提示", "是否退出应用账号？", "退出").twoButton("取消")
                        .listener(object : DialogTextViewBuilder.ListenerRealize() {
                            override fun oneClick() {
                                // The cache must be cleared before initLoginData runs, so that it
                                // reads the logged-out state and hides both rows.
                                CacheUtils.exitLogin()
                                initLoginData()
                                toast("退出成功")
                                EventBus.getDefault().post(ExitLoginEventBus())
                            }
                        }).build(false)
                }
            }

            // 注销账号
            llDeleteAccount.setOnClickListener {
                DialogTextViewBuilder.Builder(
                    context,
                    "提示",
                    "是否确定注销该账号？注销后将会清除该账号所有数据！",
                    "注销"
                ).twoButton("暂不").listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        // The password is not checked here; it goes straight to deleteUserBySelf,
                        // and only the observer closes this dialog.
                        dialogInputPassword = DialogInputPassword(context)
                            .setListener { pwd, _ ->
                                viewModel.deleteUserBySelf(pwd)
                            }
                        dialogInputPassword?.show()
                    }
                }).build(false)
            }
        }
    }

    fun initLoginData() {
        val login = CacheUtils.isLogin()
        // Both account rows follow the same rule: they are visible only while logged in, and
        // otherwise GONE, so they take no layout space.
        binding.llDeleteAccount.visibility = if (login) View.VISIBLE else View.GONE
        binding.llExit.visibility = if (login) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        viewModel.run {
            useRequest(this)

            deleteUserBySelfLiveData.observe(this@AppSettingActivity) {
                // Only a successful result changes the screen; on failure nothing here closes the
                // password dialog, so the user can try again.
                if (it.success()) {
                    initLoginData()
                    toast("注销成功")
                    // The same event is posted after logout, so both paths end in the same
                    // logged-out signal.
                    EventBus.getDefault().post(ExitLoginEventBus())
                    dialogInputPassword?.dismiss()
                }
            }
        }
    }

}
