/*
 * Generic server reply wrapper. success means code 200, and data may be null even then.
 */
package com.ly.tool.net

class ApiResponse<T>(val code: Int, val msg: String, val data: T?) {
    fun success() = code == 200
}
