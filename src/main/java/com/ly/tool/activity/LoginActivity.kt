/*
 * Login and registration screen. Both buttons run input, which reads the username and password. It
 * shows a toast if either is empty or the protocol checkbox is unchecked; otherwise it passes both
 * to the matching view model call. createObserver links the view model's loading and error state
 * through useRequest. It also attaches one success observer to both results, which posts
 * LoginSucceedEvent and closes the screen.
 */
package com.ly.tool.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityLoginBinding
import com.ly.tool.ext.toast
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.common.vo.UserVO
import com.ly.tool.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private val viewModel by viewModels<LoginViewModel>()

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("登录")
        binding.tvLogin.setOnClickListener { input { name, pwd -> viewModel.login(name, pwd) } }
        binding.tvRegister.setOnClickListener { input { name, pwd -> viewModel.register(name, pwd) } }
        binding.tvRePassword.setOnClickListener { toast("请注册新账号或联系客服找回密码") }
    }

    private fun input(action: (String, String) -> Unit) {
        // Only the username is trimmed, so leading or trailing spaces in the password are sent as
        // typed.
        val name = binding.etUsername.text.toString().trim()
        val pwd = binding.etPassword.text.toString()
        when {
            // Emptiness is checked before the checkbox, so an empty form always shows the
            // credentials message first.
            name.isEmpty() || pwd.isEmpty() -> toast("请输入账号和密码")
            !binding.cbProtocol.isChecked -> toast("请先阅读并同意用户协议和隐私政策")
            else -> action(name, pwd)
        }
    }

    override fun createObserver() {
        useRequest(viewModel)
        // Non-success responses do nothing in this observer, and the screen stays open.
        val succeed = Observer<ApiResponse<UserVO>> {
            if (it.success()) {
                toast("登录成功")
                EventBus.getDefault().post(LoginSucceedEvent())
                finish()
            }
        }
        viewModel.loginLiveData.observe(this, succeed)
        viewModel.registerLiveData.observe(this, succeed)
    }
}
