// Starts every stand-in in stubs/ (account/config/billing, AI text, AI image) on the ports that
// res/values/styles.xml's server settings name. Tests and the start command call it; the app never does.
package com.galnetix.stubs

object StandIns {
    fun startAll() {
        AccountServer.start(18081)
        AiTextServer.start(18082)
        AiImageServer.start(18083)
    }
}
