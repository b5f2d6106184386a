/*
 * Follows the settings tab's rows to the protocol, about, app-setting, filing, report and share
 * screens. Each screen is checked by its title text or by what it sends. Report text reaches
 * AccountServer, which the test reads back, and the shared link comes from the config that
 * awaitConfig loads.
 */
package com.galnetix.opiiohd

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.galnetix.opiiohd.activity.AboutActivity
import com.galnetix.opiiohd.activity.AlgorithmFilingActivity
import com.galnetix.opiiohd.activity.AppSettingActivity
import com.galnetix.opiiohd.activity.ReportActivity
import com.galnetix.opiiohd.activity.ShareActivity
import com.galnetix.stubs.AccountServer
import com.ly.tool.activity.ProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * Reads a TextView's text. With no id it reads the title bar's centre text, which is how each
     * screen is recognised.
     */
    private fun Activity.text(id: Int = R.id.tvTitleCenter) = findViewById<TextView>(id).text.toString()

    @Test
    fun settingRowsOpenProtocolsAboutAndFilingWithTheirTitles() {
        val tab = settingsTab().binding
        assertEquals("用户协议", tapOpens<ProtocolActivity>(tab.llSetting3).text())
        assertEquals("隐私政策", tapOpens<ProtocolActivity>(tab.llSetting4).text())
        val about = tapOpens<AboutActivity>(tab.llSetting5)
        assertEquals("关于我们", about.text())
        // The about text must end with the version line.
        assertTrue(about.text(R.id.tvContent).endsWith("版本 1.0.0"))
        val setting = tapOpens<AppSettingActivity>(tab.llSetting6).binding
        assertEquals("隐私政策", tapOpens<ProtocolActivity>(setting.llSetting2).text())
        assertEquals("用户协议", tapOpens<ProtocolActivity>(setting.llSetting3).text())
        assertEquals("算法备案", tapOpens<AlgorithmFilingActivity>(setting.llSetting1).text())
    }

    @Test
    fun reportRefusesEmptyAndSendsText() {
        val report = tapOpens<ReportActivity>(settingsTab().binding.llSetting1)
        report.binding.tvSubmit.performClick()
        assertEquals("请输入反馈内容", toastText())
        // nanoTime makes the text unique, so the membership check can only match this submission.
        val text = "bug ${System.nanoTime()}"
        report.binding.etContent.setText(text)
        report.binding.tvSubmit.performClick()
        idleUntil { report.isFinishing }
        // Waits until the screen finishes, and only then does the server's list have to contain
        // the exact text.
        assertTrue(text in AccountServer.reports)
    }

    @Test
    fun shareSendsTheDownloadLink() {
        // Loads the config first so the share screen has the download link, which is the
        // app_download_url value AccountServer serves.
        awaitConfig()
        tapOpens<ShareActivity>(settingsTab().binding.llSetting2).binding.tvShare.performClick()
        // Sharing must start a chooser that wraps an ACTION_SEND intent whose text is that link.
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("http://127.0.0.1:18081/download", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
