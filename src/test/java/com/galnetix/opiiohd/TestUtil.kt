/*
 * Shared helpers for the Robolectric tests: polling the main looper until a condition holds,
 * loading the remote config, and logging a user in.
 */
package com.galnetix.opiiohd

import android.os.Looper
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.UserDto
import com.ly.tool.util.CacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs all queued main-looper work, then checks the condition. If it does not hold, this sleeps 10
 * ms so background threads can progress. It throws AssertionError once timeoutMs of wall-clock
 * time has passed.
 */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met within $timeoutMs ms")
        Thread.sleep(10)
    }
}


fun awaitConfig() = runBlocking { CacheUtils.refreshConfig().join() }

fun loginAs(userName: String, password: String = "pw123456") {
    val api = HttpUtils.getService(ServiceApiKotlin::class.java)
    // Tries to register first. When that returns no user, as for a taken name, it logs in with the
    // same credentials, and the config is reloaded afterwards.
    val user = runBlocking { api.register(UserDto(userName, password)).data ?: api.login(UserDto(userName, password)).data!! }
    CacheUtils.saveUser(user)
    awaitConfig()
}
