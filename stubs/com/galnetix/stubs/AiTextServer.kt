// Stands in for the AI text service behind AiInterface: POST {prompt, messages[{role, content}]} -> {code, msg, data}.
package com.galnetix.stubs

object AiTextServer {
    const val OK = 200
    const val EMPTY_QUESTION = 400
    const val TOO_LONG = 413

    @Volatile var maxLength = 2000
    @Volatile var requestCount = 0
    @Volatile var lastPrompt: String? = null
    @Volatile var lastMessages: List<Pair<String, String>> = emptyList()

    fun start(port: Int) = StubHttp.serve(port) { req ->
        val json = req.json()
        val prompt = json.get("prompt")?.asString.orEmpty()
        val messages = json.getAsJsonArray("messages")?.map {
            it.asJsonObject.get("role").asString to it.asJsonObject.get("content").asString
        }.orEmpty()
        lastPrompt = prompt
        lastMessages = messages
        requestCount++
        val questions = messages.filter { it.first == "user" }
        val question = questions.lastOrNull()?.second?.trim().orEmpty()
        val role = prompt.split('，', '。', ',', '.').first().trim()
        when {
            question.isEmpty() -> reply(EMPTY_QUESTION, "问题为空")
            prompt.length + messages.sumOf { it.second.length } > maxLength -> reply(TOO_LONG, "内容过长")
            else -> reply(OK, "", "关于「$question」：" + (if (role.isEmpty()) "" else "作为「$role」，") +
                "这是第${questions.size}个问题，共${question.length}字，反过来读是「${question.reversed()}」。")
        }
    }

    private fun reply(code: Int, msg: String, data: String = "") =
        StubReply.json(mapOf("code" to code, "msg" to msg, "data" to data))
}
