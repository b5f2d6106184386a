/*
 * Shared extension helpers: applyIf for conditional builder steps, toast wrappers, and the
 * free-trial gate. ensureUse sends a logged-out user to LoginActivity, runs the block when the
 * user has AI_TOOL or has fewer stored uses than FREE_TRIALS, and otherwise opens PayActivity.
 * addFreeUseCount raises that stored count.
 */
package com.ly.tool.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddFreeUseCountDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils

fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) block()
    return this
}

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

@JvmName("toastTo")
fun toast(context: Context?, msg: String) {
    context?.toast(msg)
}

fun ensureUse(context: Context, functionName: String, block: () -> Unit) {
    val target = when {
        !CacheUtils.isLogin() -> LoginActivity::class.java
        // The count key is the user name joined to the function name. For example, with
        // FREE_TRIALS at 3, a stored 2 runs the block and a stored 3 falls through to PayActivity.
        CacheUtils.canUse(FeatureEnum.AI_TOOL) ||
                (SpUtils.get(CacheUtils.getUserName() + functionName, 0) as Int) < CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS) -> return block()
        else -> PayActivity::class.java
    }
    // Only a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
    context.startActivity(Intent(context, target).applyIf(context !is Activity) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
}

suspend fun addFreeUseCount(function: FunctionEnum) {
    val key = CacheUtils.getUserName() + function.name
    val count = SpUtils.get(key, 0) as Int
    // A failed server call is swallowed by runCatching and the local count still rises. Once the
    // count reaches FREE_TRIALS, it stops changing.
    if (CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS) > count) {
        runCatching { HttpUtils.getService(ServiceApiKotlin::class.java).addFreeUseCount(AddFreeUseCountDto(function.name)) }
        SpUtils.put(key, count + 1)
    }
}
