/*
 * Image loader for the picture selector library, backed by Glide. Each method gets a request
 * manager through glide, which returns null when ActivityCompatHelper rejects the context. In that
 * case the whole chained call is skipped without loading. The constructor is private, and one
 * lazily created instance is shared through createGlideEngine.
 */
package com.galnetix.opiiohd.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

class GlideEngine private constructor() : ImageEngine {

    /**
     * Returning null instead of calling Glide.with on a rejected context is what lets each caller
     * skip work through safe calls.
     */
    private fun glide(context: Context) = if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context) else null

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        glide(context)?.load(url)?.into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override caps the decoded size at the caller's maxWidth and maxHeight instead of the
        // view's size.
        glide(context)?.load(url)?.override(maxWidth, maxHeight)?.into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers are decoded as bitmaps at a fixed 180×180 and center-cropped, so every
        // cover fills the same square.
        glide(context)?.asBitmap()?.load(url)?.override(180, 180)?.centerCrop()?.into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid thumbnails use a fixed 200×200 center crop regardless of the ImageView's size.
        glide(context)?.load(url)?.override(200, 200)?.centerCrop()?.into(imageView)
    }

    override fun pauseRequests(context: Context) {
        glide(context)?.pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        glide(context)?.resumeRequests()
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still create only
         * one engine.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine() = instance
    }
}
