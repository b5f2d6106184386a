/*
 * Sets up the tool module first, then builds the app database, once per process before any screen
 * runs.
 */
package com.galnetix.opiiohd

import android.app.Application
import com.galnetix.opiiohd.database.DatabaseSingle
import com.ly.tool.base.ToolModuleInit

open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ToolModuleInit.init(this)
        DatabaseSingle.getInstance().init(this)
    }
}
