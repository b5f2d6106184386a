/*
 * Sends a DrawBean's settings to the image service, decodes the returned Base64 picture into a
 * Bitmap and shows it, or shows the error text. The blocking request runs on the IO dispatcher
 * inside the lifecycle scope, and a shared OkHttp client with a 60-second read timeout serves
 * every instance.
 */
package com.galnetix.opiiohd.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.ext.addFreeUseCount
import com.ly.tool.ext.toast
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.bean.DrawBean
import com.galnetix.opiiohd.databinding.ActivityDrawingResultBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class DrawingResultActivity : BaseAdActivity<ActivityDrawingResultBinding>() {

    /**
     * Shape of the service reply as parsed by Gson; image holds Base64 data.
     */
    class ImageData(val width: Int, val height: Int, val image: String?)
    class ImageReply(val code: Int, val msg: String?, val data: ImageData?)

    var bitmap: Bitmap? = null

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("生成结果")
        val bean = intent.getSerializableExtra("data") as DrawBean
        lifecycleScope.launch {
            try {
                // request blocks on the network and on decoding, so it is moved off the main
                // thread; any exception it throws lands in the catch below.
                bitmap = withContext(Dispatchers.IO) { request(bean) }
                binding.ivImage.setImageBitmap(bitmap)
                lifecycleScope.launch { addFreeUseCount(FunctionEnum.DRAWING_FUNCTION) }
            } catch (e: Exception) {
                // Rethrowing cancellation keeps a destroyed screen from reporting it as an error;
                // the loading panel is then left as it is.
                if (e is CancellationException) throw e
                val msg = e.message ?: e.toString()
                binding.tvError.text = msg
                binding.tvError.visibility = View.VISIBLE
                toast(msg)
            }
            // Runs after a success or a handled failure alike.
            binding.llLoad.visibility = View.GONE
        }
    }

    private fun request(bean: DrawBean): Bitmap {
        val body = JsonObject().apply {
            addProperty("prompt", bean.prompt)
            addProperty("negativePrompt", bean.negativePrompt)
            addProperty("width", bean.width)
            addProperty("height", bean.height)
            addProperty("style", bean.style)
            addProperty("strength", bean.strength)
            addProperty("scale", bean.scale)
            // The source image is attached only when imagePath names an existing regular file; its
            // bytes are sent as unwrapped Base64.
            bean.imagePath?.let { File(it) }?.takeIf { it.isFile }
                ?.let { addProperty("image", Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)) }
        }
        val call = Request.Builder().url(getString(R.string.ai_image_url))
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        val reply = client.newCall(call).execute().use { Gson().fromJson(it.body!!.string(), ImageReply::class.java) }
        val image = reply.data?.image
        // Both a non-200 code and a missing image count as failure; a null or empty msg falls back
        // to the default text.
        if (reply.code != 200 || image == null) throw IOException(reply.msg?.ifEmpty { null } ?: "生成失败")
        val bytes = Base64.decode(image, Base64.DEFAULT)
        // decodeByteArray returns null for data it cannot decode, which is also turned into an
        // IOException.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("图片解析失败")
    }

    override fun createObserver() {}

    companion object {
        private val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

        fun startActivity(context: Context, bean: DrawBean) {
            context.startActivity(Intent(context, DrawingResultActivity::class.java).putExtra("data", bean))
        }
    }
}
