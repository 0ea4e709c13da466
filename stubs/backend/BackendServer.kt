// Stand-in for the app's back end (https://api.app.provider.example/ and its sibling services), which
// can't be had here: a small HTTP server on this machine that serves the endpoints of the app's
// Retrofit interfaces and answers from what it keeps (the notes, answers and settings the app sends).
package backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class BackendServer(port: Int = 0, household: Path = Path.of("stubs/backend/household.json")) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val anyAdapter = moshi.adapter(Any::class.java)

    /** The users the sign-in stand-in can sign in, by the token it hands out. */
    val users = mutableMapOf(TestUser.TOKEN to TestUser.CUSTOMER_NUMBER)
    private val notes = mutableMapOf<String, MutableMap<String, Map<String, Any?>>>()
    private val data: Map<String, Any?> = mapAdapter.fromJson(Files.readString(household))!!
    private val deletedUsers = mutableSetOf<String>()
    @Suppress("UNCHECKED_CAST")
    private val statusMessages = data["statusMessages"] as Map<String, Any?>
    private val nextNoteId = AtomicInteger(1)

    /** The kill-switch service's messages, each for an app's versions below `belowVersion`, as its operator sets them. */
    @Suppress("UNCHECKED_CAST")
    val killMessages = (data["killSwitch"] as List<Map<String, Any?>>).toMutableList()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, mapOf("message" to (e.message ?: e.toString())))
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val method = exchange.requestMethod
        when {
            path[0] == "notes" -> withUser(exchange) { user -> notes(exchange, method, path.getOrNull(1), user) }
            path == listOf("settings") && method == "GET" -> withUser(exchange) { user ->
                respond(exchange, 200, mapOf("locations" to if (user in deletedUsers) emptyList<Any>() else data["locations"]))
            }
            path == listOf("settings", "products") && method == "GET" ->
                respond(exchange, 200, mapOf("links" to data["productLinks"]))
            path == listOf("user") && method == "DELETE" -> withUser(exchange) { user ->
                deletedUsers += user
                notes.remove(user)
                respond(exchange, 204, null)
            }
            path == listOf("endsession") && method == "POST" -> withUser(exchange) { respond(exchange, 204, null) }
            path.size == 2 && path[0] == "devices" && method == "POST" -> {
                val device = mapAdapter.fromJson(exchange.requestBody.readBytes().decodeToString())
                if (device?.get("deviceId") is String && device["appVersion"] is String) {
                    respond(exchange, 204, null)
                } else {
                    respond(exchange, 400, mapOf("message" to "Bad device"))
                }
            }
            path == listOf("statusmessage", "public") && method == "GET" ->
                respond(exchange, 200, mapOf("message" to statusMessages["public"]))
            path == listOf("statusmessage") && method == "GET" -> withUser(exchange) {
                respond(exchange, 200, mapOf("message" to statusMessages["user"]))
            }
            path == listOf("killswitch") && method == "GET" -> killSwitch(exchange)
            // consumption
            path == listOf("consumption", "summary") && method == "GET" -> withUser(exchange) {
                respond(exchange, 200, consumptionSummary())
            }
            else -> respond(exchange, 404, mapOf("message" to "No endpoint ${exchange.requestURI.path}"))
        }
    }

    private fun withUser(exchange: HttpExchange, block: (String) -> Unit) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = users[token]
        if (user == null) respond(exchange, 401, mapOf("message" to "Not signed in")) else block(user)
    }

    private fun notes(exchange: HttpExchange, method: String, id: String?, user: String) {
        val userNotes = notes.getOrPut(user) { linkedMapOf() }
        when {
            method == "GET" && id == null ->
                respond(exchange, 200, mapOf("notes" to userNotes.values.sortedBy { it["dateTime"] as String }))
            method == "POST" && id == null -> {
                val newId = nextNoteId.getAndIncrement().toString()
                userNotes[newId] = note(exchange, newId) ?: return respond(exchange, 400, mapOf("message" to "Bad note"))
                respond(exchange, 201, null)
            }
            method == "PUT" && id != null && id in userNotes -> {
                userNotes[id] = note(exchange, id) ?: return respond(exchange, 400, mapOf("message" to "Bad note"))
                respond(exchange, 204, null)
            }
            method == "DELETE" && id != null && userNotes.remove(id) != null -> respond(exchange, 204, null)
            else -> respond(exchange, 404, mapOf("message" to "No note $id"))
        }
    }

    /** The kill message for the app and version in the query, if any; the service answers only callers with a key. */
    private fun killSwitch(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("x-api-key").isNullOrEmpty()) return respond(exchange, 403, mapOf("message" to "No key"))
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val version = query["version"].orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        val message = killMessages.firstOrNull { message ->
            val below = (message["belowVersion"] as String).split('.').map { it.toInt() }
            message["appId"] == query["appId"] && compareVersions(version, below) < 0
        }
        respond(exchange, 200, if (message == null) mapOf("active" to false) else message - "appId" - "belowVersion" + ("active" to true))
    }

    private fun compareVersions(a: List<Int>, b: List<Int>): Int =
        (0 until maxOf(a.size, b.size)).map { (a.getOrNull(it) ?: 0).compareTo(b.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0

    /** The note in the request's body, under the given id; null when a field is missing. */
    private fun note(exchange: HttpExchange, id: String): Map<String, Any?>? {
        val body = mapAdapter.fromJson(exchange.requestBody.readBytes().decodeToString()) ?: return null
        val dateTime = body["dateTime"] as? String ?: return null
        val text = body["text"] as? String ?: return null
        return mapOf("id" to id, "dateTime" to dateTime, "text" to text)
    }

    private fun respond(exchange: HttpExchange, status: Int, body: Any?) {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        val bytes = anyAdapter.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The household's hourly meter readings in kWh, each with the local hour it starts. */
    @Suppress("UNCHECKED_CAST")
    private val readings: List<Pair<LocalDateTime, Double>> by lazy {
        val meter = data["meterReadings"] as Map<String, Any?>
        val start = LocalDateTime.parse(meter["start"] as String)
        (meter["hourlyKwh"] as List<Double>).mapIndexed { hour, kwh -> start.plusHours(hour.toLong()) to kwh }
    }

    /** The consumption of the month of the last reading, up to that reading. */
    private fun consumptionSummary(): Map<String, Any?> {
        val last = readings.last().first
        val total = readings.filter { it.first.year == last.year && it.first.month == last.month }.sumOf { it.second }
        val danish = Locale.forLanguageTag("da-DK")
        return mapOf(
            "electricity" to mapOf(
                "dateTitle" to "${last.month.getDisplayName(TextStyle.FULL, danish)} ${last.year}",
                "consumptionTitle" to String.format(danish, "%.1f kWh", total),
            )
        )
    }
}

/** Starts the server on the port given (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Back end stand-in listening on ${server.url}")
}
