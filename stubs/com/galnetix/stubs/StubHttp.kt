// Shared by the stand-ins in stubs/: a tiny JSON-over-HTTP server on this machine (JDK HttpServer).
package com.galnetix.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress

class StubRequest(val method: String, val path: String, val headers: Map<String, String>, val body: String) {
    fun json(): JsonObject = if (body.isBlank()) JsonObject() else Gson().fromJson(body, JsonObject::class.java)
}

class StubReply(val status: Int, val contentType: String, val body: ByteArray) {
    companion object {
        fun json(value: Any?, status: Int = 200) =
            StubReply(status, "application/json; charset=utf-8", Gson().toJson(value).toByteArray())
    }
}

object StubHttp {
    private val servers = HashMap<Int, HttpServer>()

    @Synchronized
    fun serve(port: Int, handler: (StubRequest) -> StubReply) {
        if (servers.containsKey(port)) return
        val server = try {
            HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        } catch (e: BindException) {
            return
        }
        server.createContext("/") { exchange ->
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val request = StubRequest(
                exchange.requestMethod, exchange.requestURI.path, headers,
                exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            )
            val reply = try {
                handler(request)
            } catch (e: Exception) {
                StubReply.json(mapOf("code" to 500, "msg" to e.toString()), 500)
            }
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
            exchange.responseBody.use { it.write(reply.body) }
        }
        server.start()
        servers[port] = server
    }
}
