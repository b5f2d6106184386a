/*
 * Runs login, register and account deletion through BaseViewModel.request, posting each
 * ApiResponse to its own LiveData. A successful login or register stores the returned user through
 * CacheUtils, and a successful deletion clears the stored user.
 */
package com.ly.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.UserDto
import com.ly.tool.net.common.vo.UserVO
import com.ly.tool.util.CacheUtils

class LoginViewModel : BaseViewModel() {
    val loginLiveData = MutableLiveData<ApiResponse<UserVO>>()
    val registerLiveData = MutableLiveData<ApiResponse<UserVO>>()
    val deleteUserBySelfLiveData = MutableLiveData<ApiResponse<Any>>()
    private val api get() = HttpUtils.getService(ServiceApiKotlin::class.java)

    fun login(name: String, pwd: String) = request(loginLiveData) { saved(api.login(UserDto(name, pwd))) }

    fun register(name: String, pwd: String) = request(registerLiveData) { saved(api.register(UserDto(name, pwd))) }

    fun deleteUserBySelf(pwd: String) = request(deleteUserBySelfLiveData) {
        // Deletion sends the cached user name with the typed password, so it needs a logged-in
        // user. The cache is cleared only when the server reports success.
        api.deleteUserBySelf(UserDto(CacheUtils.getUserName(), pwd)).also { if (it.success()) CacheUtils.exitLogin() }
    }

    private fun saved(response: ApiResponse<UserVO>) = response.also {
        if (it.success()) it.data?.let(CacheUtils::saveUser)
    }
}
