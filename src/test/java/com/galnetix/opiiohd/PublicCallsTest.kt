/*
 * Checks two helpers from com.ly.tool against this app's setup: where default image files are
 * placed, and how a product's features become display text.
 */
package com.galnetix.opiiohd

import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.constants.Constant
import com.ly.tool.net.common.vo.ExpireUnit
import com.ly.tool.net.common.vo.ProductFeatureVO
import com.ly.tool.net.common.vo.ProductVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PublicCallsTest {
    @Test
    fun defaultImagePathsUseTheAppFolderAndTheCache() {
        val app = RuntimeEnvironment.getApplication()
        val path = Constant.getDefaultImagePath()
        // The default path sits in a folder named after the app under DEFAULT_CACHE and ends in
        // digits followed by _100.jpg. The path is passed as the message so a failure shows it.
        assertTrue(path, path.startsWith(Constant.DEFAULT_CACHE + File.separator + app.getString(R.string.app_name) + File.separator))
        assertTrue(path, path.matches(Regex(".*/\\d+_100\\.jpg")))
        val cache = Constant.getDefaultImageCache()
        // The cache variant places the file directly in the external cache directory.
        assertEquals(app.externalCacheDir.toString(), File(cache).parent)
        assertTrue(cache, cache.endsWith("_100.jpg"))
    }

    @Test
    fun productFeatureTextJoinsLimitsAndNamesUnlimitedOnesPermanent() {
        fun feature(amount: Boolean, expire: Boolean) =
            ProductFeatureVO("AI_TOOL", amount, 1000, "次", expire, 12, ExpireUnit.MONTH)
        val product = ProductVO(1, "VIP", BigDecimal("30.00"), listOf(feature(true, true), feature(false, true), feature(false, false)))
        // Each feature gives one line. Limited amount and expiry give 1000次12个月, expiry alone
        // gives 12个月, and neither gives 永久会员.
        assertEquals("1000次12个月\n12个月\n永久会员", ProductAdapter.getProductFeatureStr(product))
    }
}
