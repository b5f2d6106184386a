/*
 * Request bodies serialized by Gson for free-use counting, reports and credentials.
 */
package com.ly.tool.net.common.dto

class AddFreeUseCountDto(val functionName: String)

class ReportDto(val content: String)

class UserDto(val userName: String, val password: String)
