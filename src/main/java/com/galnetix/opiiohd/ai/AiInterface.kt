/*
 * Posts a prompt and the chat history as JSON to the text service's chat endpoint and reports the
 * outcome through Listener on the main thread. OkHttp's enqueue runs the call on its own threads,
 * so every callback is posted through a main-looper Handler. Success and ordinary errors are each
 * followed by onComplete, but the too-long case with more than one message calls only
 * onTooLongError.
 */
package com.galnetix.opiiohd.ai

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.database.entity.ChatInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ly.tool.base.ToolModuleInit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

object AiInterface {
    const val CODE_OK = 200
    const val CODE_TOO_LONG = 413

    interface Listener {
        fun onSucceed(data: String)
        fun onError(code: Int, data: String)
        fun onTooLongError()
        fun onComplete()
    }

    private val client = OkHttpClient()

    fun requestResponse(context: Context?, list: ArrayList<ChatInfo>, prompt: String, listener: Listener) {
        val handler = Handler(Looper.getMainLooper())
        // Role 1 maps to "user"; any other value maps to "assistant".
        val messages = list.map { mapOf("role" to (if (it.role == 1) "user" else "assistant"), "content" to it.content) }
        val body = Gson().toJson(mapOf("prompt" to prompt, "messages" to messages))
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // Without a context the tool module's context is used; the endpoint is the configured base
        // URL with "chat" appended directly.
        val url = (context ?: ToolModuleInit.getContext()).getString(R.string.ai_text_url) + "chat"
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(-1, e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // An unreadable or non-JSON body yields null instead of throwing.
                val json = try {
                    response.use { Gson().fromJson(it.body?.string(), JsonObject::class.java) }
                } catch (e: Exception) {
                    null
                }
                // The body's own code and msg take priority; if the body is missing, the HTTP
                // status and reason are used instead, so a 500 with no JSON body reports 500.
                val code = json?.get("code")?.asInt ?: response.code
                val msg = json?.get("msg")?.asString ?: response.message
                when {
                    code == CODE_OK -> handler.post {
                        listener.onSucceed(json?.get("data")?.asString ?: "")
                        listener.onComplete()
                    }
                    // A 413 with only one message falls through to the error path.
                    code == CODE_TOO_LONG && list.size > 1 -> handler.post { listener.onTooLongError() }
                    else -> fail(code, msg)
                }
            }

            // Shared by transport failures, which are reported with code -1, and by non-OK
            // replies.
            private fun fail(code: Int, msg: String) {
                handler.post {
                    listener.onError(code, msg)
                    listener.onComplete()
                }
            }
        })
    }
}
