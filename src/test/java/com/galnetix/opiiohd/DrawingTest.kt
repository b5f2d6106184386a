/*
 * Tests the drawing page, the page MainActivity opens on (tag f0). It covers prompt validation and
 * the request sent to the image service, sub-tabs that each keep their own form, and picking and
 * removing a reference image. drawing builds a fresh MainActivity into the shared main field,
 * which shown and the checks on started activities rely on, so each test calls it first. Results
 * are checked both on screen and through what AiImageServer recorded.
 */
package com.galnetix.opiiohd

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.galnetix.opiiohd.activity.DrawingResultActivity
import com.galnetix.opiiohd.activity.MainActivity
import com.galnetix.opiiohd.fragment.DrawingFragment
import com.galnetix.opiiohd.fragment.DrawingTag1Fragment
import com.galnetix.opiiohd.utils.GlideEngine
import com.galnetix.stubs.AiImageServer
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.ly.tool.util.PermissionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawingTest {
    private lateinit var main: MainActivity

    private fun drawing(): DrawingFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("f0") as DrawingFragment
    }

    /**
     * Exactly one child must be visible. single throws if none or several are, and the cast fails
     * if that child is not a DrawingTag1Fragment.
     */
    private fun DrawingFragment.shown() = childFragmentManager.fragments.single { !it.isHidden } as DrawingTag1Fragment

    @Test
    fun emptyPromptIsRefusedAndConfirmOpensResultWithTheGeneratedImage() {
        // A name unique to this run, so register creates a new account.
        loginAs("draw${System.nanoTime()}")
        val b = drawing().shown().binding
        b.tvConfirm.performClick()
        assertEquals("请先输入生成的内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        b.etWant.setText("a red fox")
        b.etUnwanted.setText("rain")
        // Size 2, the style row at position 4 and a strength of 80 are the choices the final
        // assertions expect back as 1280x720, <anime> and 0.8.
        b.llImageSize2.performClick()
        idleUntil { b.recyclerView.findViewHolderForAdapterPosition(4) != null }
        b.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        b.seekBar.progress = 80
        b.tvConfirm.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DrawingResultActivity::class.java.name, intent.component!!.className)
        val r = Robolectric.buildActivity(DrawingResultActivity::class.java, intent).setup().get()
        // The loading view hides once the image is shown, so the bitmap can be read after that.
        idleUntil { r.binding.llLoad.visibility == View.GONE }
        val bmp = (r.binding.ivImage.drawable as BitmapDrawable).bitmap
        assertEquals(1280 to 720, bmp.width to bmp.height)
        // lastRequest is the JSON body the image server last received. Four of its fields are read
        // as strings and joined so one comparison checks them all.
        val q = AiImageServer.lastRequest!!
        assertEquals("a red fox|rain|<anime>|0.8", listOf("prompt", "negativePrompt", "style", "strength").joinToString("|") { q[it].asString })
    }

    @Test
    fun subTabsKeepTheirOwnForms() {
        val d = drawing()
        val first = d.shown()
        first.binding.etWant.setText("castle")
        // Switching tabs hides the first fragment instead of destroying it, so it keeps its text.
        d.binding.tvTab2.performClick()
        idleUntil { first.isHidden }
        val second = d.shown()
        assertNotSame(first, second)
        // The second tab has its own empty form.
        assertEquals("", second.binding.etWant.text.toString())
        d.binding.tvTab1.performClick()
        idleUntil { !first.isHidden }
        assertSame(first, d.shown())
        assertEquals("castle", first.binding.etWant.text.toString())
        // The counter shows the kept text length against the limit; castle has 6 characters.
        assertEquals("6/200", first.binding.tvWantInputNumber.text)
    }

    @Test
    fun grantedPermissionOpensPictureSelectorAndThePickShowsUntilDeleted() {
        val f = drawing().shown()
        val b = f.binding
        // Grants the permissions before the click, which must then open the picture selector.
        shadowOf(main.application).grantPermissions(*PermissionUtil.cameraAndWritePermission)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        b.llAddImage.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The selector config is a shared singleton. The test reads it back to check the image
        // engine and to call the result listener itself in place of a real pick.
        val cfg = SelectorProviders.getInstance().selectorConfig
        assertSame(GlideEngine.createGlideEngine(), cfg.imageEngine)
        // Writes a small solid-colour PNG, built with the stub's encoder, into the cache to act as
        // the picked file.
        val file = File(main.cacheDir, "ref.png").apply { writeBytes(AiImageServer.png(8, 8) { 0xFF0000 }) }
        cfg.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        // Once an image is picked, the add button hides at once, while the photo view loads
        // asynchronously and must be waited for.
        assertEquals(View.GONE, b.llAddImage.visibility)
        idleUntil { b.ivPhoto.drawable != null }
        assertEquals(file.path, f.selectImagePath)
        // Deleting brings back the add button and sets the stored path to null.
        b.ivDelete.performClick()
        assertEquals(View.VISIBLE, b.llAddImage.visibility)
        assertNull(f.selectImagePath)
    }
}
