/*
 * Retrofit interface for the server's user, config, product, order and report endpoints. Every
 * call is a suspend function returning an ApiResponse, so callers must run it in a coroutine and
 * check success themselves. deleteUserBySelf and addFreeUseCount are used by LoginViewModel and
 * addFreeUseCount respectively.
 */
package com.ly.tool.net.common

import com.ly.tool.net.ApiResponse
import com.ly.tool.net.common.dto.AddFreeUseCountDto
import com.ly.tool.net.common.dto.ReportDto
import com.ly.tool.net.common.dto.UserDto
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.common.vo.UserVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ServiceApiKotlin {
    @POST("user/login")
    suspend fun login(@Body dto: UserDto): ApiResponse<UserVO>

    @POST("user/register")
    suspend fun register(@Body dto: UserDto): ApiResponse<UserVO>

    @POST("user/deleteUserBySelf")
    suspend fun deleteUserBySelf(@Body dto: UserDto): ApiResponse<Any>

    @GET("user/info")
    suspend fun getUserInfo(): ApiResponse<UserVO>

    @POST("user/addFreeUseCount")
    suspend fun addFreeUseCount(@Body dto: AddFreeUseCountDto): ApiResponse<Any>

    @GET("config")
    suspend fun getConfig(): ApiResponse<Map<String, String>>

    @GET("product/list")
    suspend fun getProducts(): ApiResponse<List<ProductVO>>

    /**
     * productId fills the {productId} path segment. The reply carries untyped data, so callers
     * rely on code and msg.
     */
    @POST("order/pay/{productId}")
    suspend fun pay(@Path("productId") productId: Int): ApiResponse<Any>

    @POST("report")
    suspend fun report(@Body dto: ReportDto): ApiResponse<Any>
}
