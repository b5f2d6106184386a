/*
 * Response shapes parsed by Gson: products with their feature limits and expiry units, and users
 * with a token and per-feature expiry.
 */
package com.ly.tool.net.common.vo

import java.math.BigDecimal

class ProductVO(
    val id: Int,
    val name: String?,
    val price: BigDecimal,
    val productFeatures: List<ProductFeatureVO>
) {
    var checked: Boolean = false
}

class ProductFeatureVO(
    val feature: String,
    val isLimitAmount: Boolean,
    val amount: Int,
    val amountDesc: String,
    val isLimitExpireTime: Boolean,
    val expireLength: Int,
    val expireUnit: ExpireUnit?
)

enum class ExpireUnit(val desc: String) { DAY("天"), MONTH("个月"), YEAR("年") }

class UserVO(val userName: String, val token: String, val features: List<UserFeatureVO>?)

/**
 * A null expireTime is read by CacheUtils.canUse as never expiring.
 */
class UserFeatureVO(val feature: String, val expireTime: Long?)
