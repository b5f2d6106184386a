// Stands in for the AI image generation service that DrawingResultActivity calls (R.string.ai_image_url).
package com.galnetix.stubs

import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.imageio.ImageIO

object AiImageServer {
    @Volatile var lastRequest: JsonObject? = null
    @Volatile var lastPng: ByteArray? = null
    @Volatile var lastFill = 0
    @Volatile var lastBand = 0
    @Volatile var lastReference: Int? = null

    /**
     * This stub does not generate an image from the prompt's meaning, unlike a real AI image
     * service. It returns a flat PNG coloured from an MD5 hash of prompt and style, and mixes the
     * middle third of the rows towards the negative prompt's colour by strength.
     */
    fun start(port: Int) = StubHttp.serve(port) { req ->
        val r = req.json()
        lastRequest = r
        val prompt = r.s("prompt")
        val w = r.s("width").toIntOrNull() ?: 0
        val h = r.s("height").toIntOrNull() ?: 0
        when {
            prompt.isBlank() -> fail("prompt is empty")
            w !in 1..4096 || h !in 1..4096 -> fail("bad size ${w}x$h")
            else -> {
                val ref = r.s("image").takeIf { it.isNotEmpty() }?.let { average(it) }
                val fill = hashColor(prompt + "|" + r.s("style")).let { if (ref == null) it else mix(it, ref, 0.5f) }
                val band = mix(fill, hashColor(r.s("negativePrompt")), (r.s("strength").toFloatOrNull() ?: 0f).coerceIn(0f, 1f))
                val png = png(w, h) { y -> if (y >= h / 3 && y < h * 2 / 3) band else fill }
                lastReference = ref; lastFill = fill; lastBand = band; lastPng = png
                StubReply.json(mapOf("code" to 200, "msg" to "", "data" to mapOf(
                    "width" to w, "height" to h, "image" to Base64.getEncoder().encodeToString(png))))
            }
        }
    }

    private fun fail(msg: String) = StubReply.json(mapOf("code" to 400, "msg" to msg))

    private fun JsonObject.s(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    fun hashColor(s: String): Int =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).let { d -> (0..2).fold(0) { a, i -> a shl 8 or (d[i].toInt() and 255) } }

    fun mix(a: Int, b: Int, t: Float): Int = (0..2).fold(0) { acc, i ->
        val s = 16 - 8 * i
        acc shl 8 or ((a shr s and 255) * (1 - t) + (b shr s and 255) * t).toInt()
    }

    private fun average(b64: String): Int? = runCatching {
        System.setProperty("java.awt.headless", "true")
        val img = ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(b64)))!!
        val sum = LongArray(3)
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val p = img.getRGB(x, y)
            for (i in 0..2) sum[i] += (p shr 16 - 8 * i and 255).toLong()
        }
        val n = img.width.toLong() * img.height
        (0..2).fold(0) { a, i -> a shl 8 or (sum[i] / n).toInt() }
    }.getOrNull()

    fun png(w: Int, h: Int, rowColor: (Int) -> Int): ByteArray {
        val raw = ByteArray((w * 3 + 1) * h)
        var i = 0
        for (y in 0 until h) {
            val c = rowColor(y)
            raw[i++] = 0
            repeat(w) { raw[i++] = (c shr 16).toByte(); raw[i++] = (c shr 8).toByte(); raw[i++] = c.toByte() }
        }
        val z = ByteArrayOutputStream()
        DeflaterOutputStream(z).use { it.write(raw) }
        val out = ByteArrayOutputStream()
        val d = DataOutputStream(out)
        d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val td = type.toByteArray() + data
            d.writeInt(data.size); d.write(td); d.writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(byteArrayOf(8, 2, 0, 0, 0)).array())
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
