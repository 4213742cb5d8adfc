// Stand-in for the lookup server (ApiClient.BASE_URL), which can't be had here: the four calls of
// DraritiaApi, answered from numbers.json beside this file plus the reports and signals it receives.
package stub.lookup

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

class LookupServer(data: File = File("stubs/lookup-server/numbers.json")) {
    private val gson = Gson()
    private val known = JsonParser.parseString(data.readText()).asJsonArray
        .map { it.asJsonObject }.associateBy { it["national"].asString }
    private val reports = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    private val signals = ConcurrentHashMap<String, MutableList<String>>()
    private var http: HttpServer? = null

    init {
        for ((nat, e) in known) e.getAsJsonArray("reports")?.forEach {
            val r = it.asJsonObject
            add(reports, nat, mapOf("category" to r["category"].asString, "comment" to r["comment"].asString,
                "date" to r["date"].asString, "source" to "data"))
        }
    }

    /** Listens on 127.0.0.1 at the given port (0: any free one) and returns it. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/api/v1/numbers/") { ex -> ex.use { handle(it) } }
        s.start()
        http = s
        return s.address.port
    }

    fun stop() { http?.stop(0); http = null }

    private fun handle(ex: HttpExchange) {
        if (ex.requestHeaders.getFirst("X-Client-Token").isNullOrEmpty()) return send(ex, 401, null)
        val path = ex.requestURI.path.removePrefix("/api/v1/numbers/").split("/")
        when {
            ex.requestMethod == "POST" && path == listOf("report") -> {
                val b = body(ex)
                val nat = national(b["e164"]?.asString) ?: return send(ex, 400, null)
                add(reports, nat, mapOf("category" to b["category"].asString,
                    "comment" to (b["comment"]?.takeUnless { it.isJsonNull }?.asString ?: ""),
                    "date" to LocalDate.now().toString(), "source" to (b["device_type"]?.asString ?: "")))
                send(ex, 204, null)
            }
            ex.requestMethod == "POST" && path == listOf("signal") -> {
                val b = body(ex)
                val nat = national(b["e164"]?.asString) ?: return send(ex, 400, null)
                add(signals, nat, b["kind"].asString)
                send(ex, 204, null)
            }
            ex.requestMethod == "GET" && path.size == 1 ->
                national(path[0])?.let { send(ex, 200, card(it)) } ?: send(ex, 400, null)
            ex.requestMethod == "GET" && path.size == 2 && path[1] == "google" ->
                national(path[0])?.let { send(ex, 200, mapOf("google" to known[it]?.get("google"))) }
                    ?: send(ex, 400, null)
            else -> send(ex, 404, null)
        }
    }

    private fun card(nat: String): Map<String, Any?> {
        val e = known[nat]
        val rs = reports[nat].orEmpty()
        // Three reports or more make spam, one or two caution.
        val level = when { rs.size >= 3 -> "spam"; rs.isNotEmpty() -> "caution"; else -> "none" }
        return mapOf(
            "e164" to "+45$nat", "national" to nat, "type" to (e?.get("type")?.asString ?: "unknown"),
            "operator" to e?.get("operator"), "companies" to listOfNotNull(e?.get("company")),
            "spam" to mapOf("score" to minOf(100, rs.size * 30), "level" to level, "reports" to rs.size),
            "is_private" to e?.get("private")?.asBoolean, "saved_by" to signals[nat].orEmpty().count { it == "saved" },
            "comments" to rs, "google" to e?.get("google"))
    }

    // 8 digits, or +45 / 0045 / 45 followed by them
    private fun national(raw: String?): String? {
        val d = raw.orEmpty().filter { it.isDigit() }.removePrefix("00")
        val nat = if (d.length == 10 && d.startsWith("45")) d.substring(2) else d
        return nat.takeIf { it.length == 8 }
    }

    private fun <T> add(m: ConcurrentHashMap<String, MutableList<T>>, nat: String, v: T) {
        m.computeIfAbsent(nat) { java.util.Collections.synchronizedList(mutableListOf()) }.add(v)
    }

    private fun body(ex: HttpExchange): JsonObject =
        JsonParser.parseString(ex.requestBody.readBytes().decodeToString()).asJsonObject

    private fun send(ex: HttpExchange, code: Int, body: Any?) {
        if (body == null) return ex.sendResponseHeaders(code, -1)
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}

fun main(args: Array<String>) {
    val port = LookupServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Lookup server stand-in on http://127.0.0.1:$port/")
}
