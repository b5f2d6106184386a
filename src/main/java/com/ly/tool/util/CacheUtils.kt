/*
 * Keeps session and config state in SpUtils. The logged-in user is stored as Gson JSON under the
 * user key, and each server config entry is stored under config_ plus its key. Every accessor
 * re-reads and re-parses preferences, so a logout, login or refresh shows up at once. An empty
 * user string means logged out.
 */
package com.ly.tool.util

import com.google.gson.Gson
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.vo.UserVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CacheUtils {
    private val gson = Gson()
    private val api get() = HttpUtils.getService(ServiceApiKotlin::class.java)

    private fun user(): UserVO? =
        (SpUtils.get("user", "") as String).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, UserVO::class.java) }

    fun isLogin() = user() != null

    fun getUserName() = user()?.userName ?: ""

    fun getToken() = user()?.token ?: ""

    fun saveUser(user: UserVO) = SpUtils.put("user", gson.toJson(user))

    fun exitLogin() = SpUtils.put("user", "")

    /**
     * A feature counts only if its name matches and its expiry is still in the future, with null
     * treated as Long.MAX_VALUE.
     */
    fun canUse(feature: FeatureEnum) = user()?.features.orEmpty()
        .any { it.feature == feature.name && (it.expireTime ?: Long.MAX_VALUE) > System.currentTimeMillis() }

    fun getConfigString(key: String) = SpUtils.get("config_$key", "") as String

    /**
     * A missing or non-numeric value reads as 0, so an unset FREE_TRIALS allows no free uses.
     */
    fun getConfigInt(config: SysConfigEnum) = getConfigString(config.name).toIntOrNull() ?: 0

    fun isFree() = getConfigString("isFree") == "true"

    fun refreshConfig(): Job = CoroutineScope(Dispatchers.IO).launch {
        runCatching { api.getConfig().data?.forEach { (key, value) -> SpUtils.put("config_$key", value) } }
    }

    suspend fun refreshUser() {
        val response = api.getUserInfo()
        if (response.success()) response.data?.let { saveUser(it) }
    }
}
