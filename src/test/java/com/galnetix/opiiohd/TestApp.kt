/*
 * Calls StandIns.startAll before App's own onCreate, so what it starts is ready when the app
 * starts up.
 */
package com.galnetix.opiiohd

import com.galnetix.stubs.StandIns

class TestApp : App() {
    override fun onCreate() {
        StandIns.startAll()
        super.onCreate()
    }
}
