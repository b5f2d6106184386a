/*
 * Lazily builds a single Retrofit instance on the first getService call. It uses the server_url
 * string resource as base URL, Gson for bodies, and an interceptor that puts the cached token,
 * empty when logged out, in a token header on each request.
 */
package com.ly.tool.net

import com.ly.tool.R
import com.ly.tool.base.ToolModuleInit
import com.ly.tool.util.CacheUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpUtils {
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ToolModuleInit.getContext().getString(R.string.server_url))
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", CacheUtils.getToken()).build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> getService(service: Class<T>): T = retrofit.create(service)
}
