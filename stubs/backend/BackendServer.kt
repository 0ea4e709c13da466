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

    /** The feedback messages the app has sent, oldest first. */
    val feedback = mutableListOf<String>()
    private val warnings = mutableMapOf<String, MutableMap<String, Boolean>>()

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
            // featureAppRating
            path == listOf("feedback") && method == "POST" -> feedback(exchange)
            // featurePushNotifications
            path == listOf("notifications", "warnings") && method == "GET" -> withUser(exchange) { user ->
                respond(exchange, 200, warningSettings(user))
            }
            path == listOf("notifications", "warnings") && method == "PUT" -> withUser(exchange) { user -> updateWarnings(exchange, user) }
            // featureWidgets
            path.size == 3 && path[0] == "widgets" && path[1] == "public" && method == "GET" -> widget(exchange, path[2], public = true)
            path.size == 2 && path[0] == "widgets" && method == "GET" -> withUser(exchange) { widget(exchange, path[1], public = false) }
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

    /** Keeps the feedback's message; the app sends it signed in or not. */
    private fun feedback(exchange: HttpExchange) {
        val message = mapAdapter.fromJson(exchange.requestBody.readBytes().decodeToString())?.get("message") as? String
        if (message.isNullOrBlank()) return respond(exchange, 400, mapOf("message" to "No message"))
        feedback += message
        respond(exchange, 204, null)
    }

    /** The household's warnings, each enabled as the user last set it. */
    @Suppress("UNCHECKED_CAST")
    private fun warningSettings(user: String): List<Map<String, Any?>> =
        (data["warnings"] as List<Map<String, Any?>>).map { warning ->
            warning + ("enabled" to (warnings[user]?.get(warning["id"]) ?: warning["enabled"]))
        }

    /** Sets the user's warnings from the items sent; an id the household has not is refused. */
    @Suppress("UNCHECKED_CAST")
    private fun updateWarnings(exchange: HttpExchange, user: String) {
        val items = mapAdapter.fromJson(exchange.requestBody.readBytes().decodeToString())?.get("items") as? List<Map<String, Any?>>
            ?: return respond(exchange, 400, mapOf("message" to "No items"))
        val known = (data["warnings"] as List<Map<String, Any?>>).map { it["id"] }.toSet()
        if (items.any { it["id"] !in known || it["enabled"] !is Boolean }) return respond(exchange, 400, mapOf("message" to "Bad item"))
        val userWarnings = warnings.getOrPut(user) { mutableMapOf() }
        items.forEach { userWarnings[it["id"] as String] = it["enabled"] as Boolean }
        respond(exchange, 204, null)
    }

    /** The user's warnings that are on. */
    fun enabledWarnings(user: String): Set<String> = warnings[user].orEmpty().filterValues { it }.keys

    /**
     * The widgets' data, from the household's hourly readings and the price areas' hourly prices of one sample day:
     * for the user's metering point ([public] false, the household's area) or for a price area ([public] true).
     */
    @Suppress("UNCHECKED_CAST")
    private fun widget(exchange: HttpExchange, kind: String, public: Boolean) {
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val key = (if (public) query["area"] else query["meteringPoint"]).orEmpty()
        val green = data["widgetGreenEnergy"] as Map<String, Any?>
        val area = if (public) key.uppercase() else green["household"] as String
        if (!public && (data["locations"] as List<Map<String, Any?>>).none { it["id"] == key }) {
            return respond(exchange, 404, mapOf("message" to "No metering point $key"))
        }
        val prices = data["widgetPrices"] as Map<String, Any?>
        if (prices[area] == null) return respond(exchange, 404, mapOf("message" to "No price area $key"))
        val readings = data["widgetReadings"] as Map<String, Any?>
        val kwh = (readings["hourlyKwh"] as List<Number>).map { it.toDouble() }
        when (kind) {
            "consumption" -> respond(exchange, 200, consumption(readings["date"] as String, kwh, query["period"] ?: "day"))
            "currentconsumption" -> {
                val percentage = kwh.sum() / (readings["estimatedDailyKwh"] as Number).toDouble() * 100
                respond(exchange, 200, mapOf("currentConsumption" to mapOf(
                    "userConsumptionTitle" to "${decimal(kwh.sum())} kWh",
                    "estimatedConsumptionForPeriodTitle" to "${decimal((readings["estimatedDailyKwh"] as Number).toDouble())} kWh",
                    "userConsumptionPercentage" to percentage,
                    "consumptionState" to if (percentage > 110) "extreme" else if (percentage > 100) "high" else "normal",
                )))
            }
            "price", "currentprice" -> {
                val tax = if (query["includeTax"] == "true") (prices["taxPerKwh"] as Number).toDouble() else 0.0
                val hourly = (prices[area] as List<Number>).map { it.toDouble() + tax }
                val date = java.time.LocalDate.parse(prices["date"] as String)
                val hour = java.time.LocalTime.now(copenhagen).hour
                respond(exchange, 200, mapOf(
                    "currentPrice" to decimal(hourly[hour]),
                    "currentTimestamp" to date.atTime(hour, 0).atZone(copenhagen).toOffsetDateTime().toString(),
                    "unit" to "kr./kWh",
                    "values" to hourlyRecords(date, hourly),
                ))
            }
            "greenenergy" -> respond(exchange, 200, mapOf("greenEnergyPercentage" to (green[area] as Number).toInt()))
            else -> respond(exchange, 404, mapOf("message" to "No widget $kind"))
        }
    }

    /** The consumption of the sample day: hourly for a day, as the day's total for a longer period. */
    private fun consumption(day: String, kwh: List<Double>, period: String): Map<String, Any?> {
        val date = java.time.LocalDate.parse(day)
        val values = if (period == "day") hourlyRecords(date, kwh) else listOf(
            mapOf("value" to kwh.sum(), "timestamp" to date.atStartOfDay(copenhagen).toOffsetDateTime().toString(), "type" to "actual", "state" to "normal")
        )
        return mapOf("displayPeriod" to date.toString(), "total" to "${decimal(kwh.sum())} kWh", "totalPeriod" to period, "values" to values)
    }

    /** One actual record an hour, its state high or extreme when the value is well above the day's mean. */
    private fun hourlyRecords(date: java.time.LocalDate, values: List<Double>): List<Map<String, Any?>> {
        val mean = values.average()
        return values.mapIndexed { hour, value ->
            mapOf(
                "value" to value,
                "timestamp" to date.atTime(hour, 0).atZone(copenhagen).toOffsetDateTime().toString(),
                "type" to "actual",
                "state" to if (value > mean * 1.5) "extreme" else if (value > mean) "high" else "normal",
            )
        }
    }

    private fun decimal(value: Double) = String.format(java.util.Locale.forLanguageTag("da-DK"), "%.2f", value)

    private val copenhagen = java.time.ZoneId.of("Europe/Copenhagen")
}

/** Starts the server on the port given (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Back end stand-in listening on ${server.url}")
}
