// STAND-IN for the TianAPI server (https://apis.tianapi.com), which can't be reached here: a small
// HTTP server on this machine that answers the paths of BTAPIService and DTAPIService in the
// server's {"code", "msg", "result"} form, computed from the data files in data/ beside it.
// Start it as the README says and point the app at it with -Dtianapi.url=http://127.0.0.1:PORT.
package stub.tianapi

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class TianApiServer(dataDir: File, port: Int = 0) {
    /** One user's idiom chain: the idioms used so far, the last one the server gave, the grade. */
    private class Chain(var last: String = "", val used: MutableSet<String> = mutableSetOf(), var grade: Int = 0)

    private val data: Map<String, List<JsonObject>> = dataDir.listFiles { file -> file.extension == "json" }!!
        .associate { file -> file.nameWithoutExtension to JsonParser.parseString(file.readText()).asJsonArray.map { it.asJsonObject } }
    private val chains = ConcurrentHashMap<String, Chain>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        route("chengyu") { query ->
            val word = query["word"].orEmpty()
            val found = if (word.isEmpty()) emptyList() else entries("chengyu").filter { it.text("chengyu").contains(word) }
            if (found.isEmpty()) null else list(found.take(query.number("num", 1))).apply {
                addProperty("allnum", found.size)
                addProperty("curpage", 1)
            }
        }
        route("poetry") { query -> search(query, "poetry", "title") }
        route("shijing") { query -> search(query, "shijing", "name") }
        route("dictum") { query -> sample(query, "dictum") }
        route("joke") { query -> sample(query, "joke") }
        route("ensentence") { entries("ensentence").random() }
        route("robot") { query ->
            val question = query["question"].orEmpty()
            JsonObject().apply {
                addProperty("reply", entries("robot").firstOrNull { question.contains(it.text("keyword")) }
                    ?.text("reply") ?: "抱歉，这个问题我还不会回答。")
                addProperty("datatype", "text")
            }
        }
        route("chengyujielong") { query -> chain(query["word"].orEmpty(), query["userid"].orEmpty()) }
        for (riddle in listOf("caichengyu", "duishici", "scwd", "cityriddle", "zimi")) {
            route(riddle) { entries(riddle).random() }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun entries(kind: String) = data.getValue(kind)

    private fun JsonObject.text(field: String): String = get(field).asString

    private fun Map<String, String>.number(name: String, default: Int) = get(name)?.toIntOrNull() ?: default

    private fun list(items: List<JsonObject>) = JsonObject().apply { add("list", JsonArray().apply { items.forEach(::add) }) }

    /** num random entries of kind (1 if num is not given). */
    private fun sample(query: Map<String, String>, kind: String) = list(entries(kind).shuffled().take(query.number("num", 1)))

    /** With a word: the entries whose title or content holds it; without: num random entries. */
    private fun search(query: Map<String, String>, kind: String, title: String): JsonObject? {
        val word = query["word"]
        if (word.isNullOrEmpty()) return sample(query, kind)
        val found = entries(kind).filter { it.text(title).contains(word) || it.text("content").contains(word) }
        return if (found.isEmpty()) null else list(found)
    }

    /**
     * The idiom chain: a word of the data that, while the user's chain runs, starts with the last
     * character of the idiom given last, raises the grade and gets an unused idiom that starts
     * with its last character; any other word ends the chain.
     */
    private fun chain(word: String, user: String): JsonObject {
        val idioms = entries("chengyu")
        val chain = chains[user]
        val reply = JsonObject()
        if (idioms.none { it.text("chengyu") == word } || (chain != null && word.first() != chain.last.last())) {
            chains.remove(user)
            reply.addProperty("grade", 0)
            reply.addProperty("result", 0)
            reply.addProperty("tip", "很遗憾你答错了，这一局结束了。")
            return reply
        }
        val current = chain ?: Chain()
        current.used += word
        current.grade += 1
        reply.addProperty("grade", current.grade)
        reply.addProperty("result", 1)
        val next = idioms.filter { it.text("chengyu").first() == word.last() && it.text("chengyu") !in current.used }.randomOrNull()
        if (next == null) {
            chains.remove(user)
            reply.addProperty("tip", "你赢了！我接不上来了，你的得分是${current.grade}分。")
            return reply
        }
        val idiom = next.text("chengyu")
        current.used += idiom
        current.last = idiom
        chains[user] = current
        for (field in listOf("chengyu", "pinyin", "jieshi", "chuchu")) reply.add(field, next.get(field))
        reply.addProperty("startstr", idiom.first().toString())
        reply.addProperty("endstr", idiom.last().toString())
        reply.addProperty("tip", "接得好！我接“$idiom”，请你接“${idiom.last()}”字。")
        return reply
    }

    /** Answers /name/index: the key must be given (any value); a null result means nothing matched. */
    private fun route(name: String, answer: (Map<String, String>) -> JsonElement?) {
        server.createContext("/$name/index") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
                val (key, value) = it.split("=", limit = 2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
            val keyGiven = !query["key"].isNullOrEmpty()
            val result = if (keyGiven) answer(query) else null
            val (code, msg) = when {
                !keyGiven -> 230 to "key错误或为空"
                result == null -> 250 to "数据返回为空"
                else -> 200 to "success"
            }
            val body = JsonObject().apply {
                addProperty("code", code)
                addProperty("msg", msg)
                result?.let { add("result", it) }
            }
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    companion object {
        const val DATA_DIR = "stubs/stub/tianapi/data"

        /** Arguments: the port (8765 if none) and the data folder. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = TianApiServer(File(args.getOrElse(1) { DATA_DIR }), args.getOrElse(0) { "8765" }.toInt()).start()
            println("TianAPI stand-in at ${server.url}")
        }
    }
}
