// Stand-in for the app's backend and router servers, which can't be had here: a small HTTP server
// on the loopback address that serves the endpoints of APIMethodsNew and RouterApi. Its state lives
// in memory, seeded from backend-data.json beside this file; each answer is computed from the
// request and that state.
package ru.velrefen.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class Backend(private val dataFile: File = File(DATA_FILE)) {

    private class Route(val method: String, val path: Regex, val names: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool()
    }
    val gson = Gson()

    /** The base URL, e.g. "http://127.0.0.1:43210", without a trailing slash. */
    val url: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    fun start() = apply {
        reset()
        server.start()
    }

    fun stop() = server.stop(0)

    /** Forgets every change and seeds the state again from the data file. */
    @Synchronized
    fun reset() {
        routes.clear()
        val data = JsonParser.parseString(dataFile.readText()).asJsonObject
        signInRoutes(data.getAsJsonObject("signIn"))
        servicesRoutes(data.getAsJsonObject("services"))
        accountsRoutes(data.getAsJsonObject("accounts"))
    }

    /** Serves [method] on [path], whose "{name}" segments are handed to the handler as params. */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), names, handler)
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.removePrefix("/")
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.path.matches(path) }
            if (route == null) {
                error(404, "NOT_FOUND", "Не найдено")
            } else {
                val values = route.path.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
                route.handler(Call(exchange, route.names.zip(values).toMap(), gson))
            }
        } catch (e: RuntimeException) {
            error(400, "BAD_REQUEST", "Неверный запрос", e.toString())
        }
        val bytes = reply.body as? ByteArray ?: (reply.body?.let { it as? String ?: gson.toJson(it) } ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DATA_FILE = "stubs/ru/velrefen/backend/backend-data.json"
    }
}

class Call(private val exchange: HttpExchange, val params: Map<String, String>, private val gson: Gson) {
    val method: String = exchange.requestMethod
    val body: ByteArray = exchange.requestBody.readBytes()
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun json(): JsonObject = JsonParser.parseString(String(body)).asJsonObject

    fun <T> body(type: Class<T>): T = gson.fromJson(String(body), type)
}

class Reply(val status: Int, val body: Any?)

fun ok(body: Any? = null) = Reply(200, body)

/** An error answer in the shape the app reads as ErrorModelNew. */
fun error(status: Int, errorCode: String, title: String, message: String = title, data: Any? = null) =
    Reply(status, mapOf("errorCode" to errorCode, "title" to title, "message" to message, "data" to data))
