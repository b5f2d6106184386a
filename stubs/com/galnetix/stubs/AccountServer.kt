// Stands in for the account, config and billing server behind com.ly.tool.net.HttpUtils (server_url).
package com.galnetix.stubs

import java.math.BigDecimal
import java.util.UUID

object AccountServer {
    private class Product(val id: Int, val name: String, val price: String, val amount: Int, val expireLength: Int, val expireUnit: String)

    private val unitDays = mapOf("DAY" to 1L, "MONTH" to 30L, "YEAR" to 365L)
    private val products = listOf(
        Product(1, "月度会员", "30.00", 0, 1, "MONTH"),
        Product(2, "年度会员", "168.00", 1000, 1, "YEAR"),
        Product(3, "永久会员", "298.00", 0, 0, "DAY")
    )
    private val config = mapOf(
        "FREE_TRIALS" to "3",
        "AITOOL_CONTINUOUS_CHAT_COUNT" to "5",
        "isFree" to "false",
        "app_download_url" to "http://127.0.0.1:18081/download"
    )
    private val passwords = HashMap<String, String>()
    private val features = HashMap<String, MutableMap<String, Long?>>()
    private val tokens = HashMap<String, String>()
    private val paidUsers = HashSet<String>()
    private val counts = HashMap<String, Int>()
    private val reportList = ArrayList<String>()

    val reports: List<String>
        @Synchronized get() = reportList.toList()

    @Synchronized
    fun freeUseCount(userName: String, functionName: String) = counts["$userName/$functionName"] ?: 0

    @Synchronized
    fun hasUser(userName: String) = passwords.containsKey(userName)

    @Synchronized
    fun setPaid(userName: String, paid: Boolean) {
        if (paid) paidUsers.add(userName) else paidUsers.remove(userName)
    }

    fun start(port: Int) = StubHttp.serve(port) { handle(it) }

    private fun reply(code: Int, msg: String, data: Any? = null) =
        StubReply.json(mapOf("code" to code, "msg" to msg, "data" to data))

    private fun session(name: String): StubReply {
        val token = UUID.randomUUID().toString()
        tokens[token] = name
        return reply(200, "", user(name, token))
    }

    private fun user(name: String, token: String) = mapOf(
        "userName" to name, "token" to token,
        "features" to features[name].orEmpty().map { (feature, expire) -> mapOf("feature" to feature, "expireTime" to expire) }
    )

    private fun product(p: Product) = mapOf(
        "id" to p.id, "name" to p.name, "price" to BigDecimal(p.price),
        "productFeatures" to listOf(
            mapOf(
                "feature" to "AI_TOOL", "isLimitAmount" to (p.amount > 0), "amount" to p.amount, "amountDesc" to "次",
                "isLimitExpireTime" to (p.expireLength > 0), "expireLength" to p.expireLength, "expireUnit" to p.expireUnit
            )
        )
    )

    @Synchronized
    private fun handle(req: StubRequest): StubReply {
        val body = req.json()
        fun field(key: String) = body.get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val path = req.path.trim('/')
        val token = req.headers["token"].orEmpty()
        val me = tokens[token]
        return when {
            path == "config" -> reply(200, "", config)
            path == "product/list" -> reply(200, "", products.map(::product))
            path == "report" -> if (field("content").isBlank()) reply(400, "内容不能为空") else {
                reportList.add(field("content"))
                reply(200, "提交成功")
            }
            path == "user/register" -> when {
                field("userName").isBlank() || field("password").isEmpty() -> reply(400, "账号和密码不能为空")
                passwords.containsKey(field("userName")) -> reply(400, "账号已存在")
                else -> {
                    passwords[field("userName")] = field("password")
                    session(field("userName"))
                }
            }
            path == "user/login" ->
                if (field("password").isNotEmpty() && passwords[field("userName")] == field("password")) session(field("userName"))
                else reply(400, "账号或密码错误")
            me == null -> reply(401, "请先登录")
            path == "user/info" -> reply(200, "", user(me, token))
            path == "user/deleteUserBySelf" -> if (passwords[me] != field("password")) reply(400, "密码错误") else {
                passwords.remove(me)
                features.remove(me)
                tokens.values.removeAll { it == me }
                reply(200, "注销成功")
            }
            path == "user/addFreeUseCount" -> {
                val key = "$me/${field("functionName")}"
                counts[key] = (counts[key] ?: 0) + 1
                reply(200, "", counts[key])
            }
            // Payment in this stub is only a check of the set that setPaid fills, and no money is
            // taken, unlike a real billing service.
            path.startsWith("order/pay/") -> {
                val p = products.find { it.id.toString() == path.substringAfterLast('/') } ?: return reply(404, "套餐不存在")
                if (me !in paidUsers) return reply(402, "未支付")
                val days = p.expireLength * unitDays.getValue(p.expireUnit)
                features.getOrPut(me) { HashMap() }["AI_TOOL"] =
                    if (p.expireLength > 0) System.currentTimeMillis() + days * 86_400_000L else null
                reply(200, "支付成功")
            }
            else -> reply(404, "未知接口：$path")
        }
    }
}
