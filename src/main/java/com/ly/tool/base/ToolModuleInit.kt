/*
 * Holds the Application for the tool module. init must run before getContext, because reading the
 * unset lateinit field throws.
 */
package com.ly.tool.base

import android.app.Application
import android.content.Context
import com.ly.tool.util.CacheUtils

object ToolModuleInit {
    private lateinit var application: Application

    @JvmStatic
    fun getContext(): Context = application

    fun init(application: Application) {
        // The application is stored first, so refreshConfig can already reach it through
        // getContext.
        this.application = application
        CacheUtils.refreshConfig()
    }
}
