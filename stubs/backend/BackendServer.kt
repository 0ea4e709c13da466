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
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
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
    @Suppress("UNCHECKED_CAST")
    private val accounts = data["accounts"] as Map<String, Map<String, Any?>>

    /** The master-data forms the users have sent, by user. */
    val masterData = mutableMapOf<String, Map<String, Any?>>()

    /** The feedback messages the app has sent, oldest first. */
    val feedback = mutableListOf<String>()
    private val warnings = mutableMapOf<String, MutableMap<String, Boolean>>()
    /** The onboarding answers the app has sent, by location and question key. */
    val onboardingAnswers = mutableMapOf<String, MutableMap<String, Any?>>()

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
            // login
            path == listOf("account", "status") && method == "GET" -> withUser(exchange) { user ->
                respond(exchange, 200, accountStatus(user))
            }
            path == listOf("account", "masterdata") && method == "POST" -> withUser(exchange) { user ->
                val form = mapAdapter.fromJson(exchange.requestBody.readBytes().decodeToString()).orEmpty()
                val fields = listOf("customerNumber", "cpr", "name", "email").map { form[it] as? String }
                if (fields.any { it == null } || fields.all { it.isNullOrBlank() }) {
                    respond(exchange, 400, mapOf("message" to "Bad master data"))
                } else {
                    masterData[user] = form
                    respond(exchange, 200, accountStatus(user))
                }
            }
            // consumption
            path == listOf("consumption", "summary") && method == "GET" -> withUser(exchange) {
                respond(exchange, 200, consumptionSummary())
            }
            path == listOf("consumption", "public") && method == "GET" ->
                respond(exchange, 200, mapOf("promotions" to promotions(exchange.requestURI.query.orEmpty().substringAfter("platform=", ""))))
            path == listOf("consumption", "breakdown") && method == "GET" -> withUser(exchange) { breakdownDetails(exchange) }
            // consumption details
            path == listOf("consumption", "co2") && method == "GET" -> withUser(exchange) { co2Details(exchange) }
            path == listOf("consumption", "co2", "public") && method == "GET" -> co2Details(exchange)
            path == listOf("consumption", "details") && method == "GET" -> withUser(exchange) { user -> consumptionDetails(exchange, user) }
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
            // onboarding
            path == listOf("onboarding", "locations") && method == "GET" -> withUser(exchange) {
                respond(exchange, 200, mapOf("locations" to onboardingLocations()))
            }
            path.size == 3 && path[0] == "onboarding" && path[2] == "questions" && method == "GET" ->
                withUser(exchange) { onboardingQuestions(exchange, path[1], "onboardingQuestions") }
            path.size == 4 && path[0] == "onboarding" && path[2] == "questions" && path[3] == "dynamic" && method == "GET" ->
                withUser(exchange) { onboardingQuestions(exchange, path[1], "dynamicOnboardingQuestions") }
            path.size == 3 && path[0] == "onboarding" && path[2] == "answers" && method == "POST" ->
                withUser(exchange) { onboardingAnswers(exchange, path[1]) }
            // home profile
            path.size == 3 && path[0] == "onboarding" && path[2] == "answers" && method == "GET" ->
                withUser(exchange) { homeProfileAnswers(exchange, path[1]) }
            // price
            path == listOf("prices", "details") && method == "GET" -> withUser(exchange) {
                val area = priceAreaOf(query(exchange)["locationId"])
                    ?: return@withUser respond(exchange, 404, mapOf("message" to "No such location"))
                priceDetails(exchange, area)
            }
            path == listOf("prices", "details", "public") && method == "GET" ->
                priceDetails(exchange, query(exchange)["priceArea"].orEmpty())
            // overview
            path == listOf("overview", "public") && method == "GET" -> publicOverview(exchange)
            path == listOf("overview") && method == "GET" -> withUser(exchange) { signedInOverview(exchange) }
            path == listOf("articles") && method == "GET" -> respond(exchange, 200, inspirationArticles())
            path.size == 2 && path[0] == "articles" && method == "GET" ->
                article(path[1].toIntOrNull())?.let { respond(exchange, 200, it) } ?: respond(exchange, 404, mapOf("message" to "No such article"))
            // what's new: the pages of a version, as images
            path.size == 4 && path[0] == "WhatsNew" && path[2] == "Android" && method == "GET" -> whatsNewPage(exchange, path[1], path[3])
            // the promotions' images
            path.size == 2 && path[0] == "images" && method == "GET" -> promotionImage(exchange, path[1])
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

    /** A known customer's account is valid; an unknown one is sent to the FAQ, or told its master data is pending once sent. */
    private fun accountStatus(user: String): Map<String, Any?> {
        val account = accounts[user]
        val pending = account == null && user in masterData
        @Suppress("UNCHECKED_CAST")
        return mapOf(
            "isValid" to (account != null),
            "name" to account?.get("name"),
            "customerSupportNumber" to data["customerSupportNumber"],
            "startFAQFlow" to (account == null && !pending),
            "infoMessage" to if (pending) data["pendingMasterDataMessage"] else null,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun onboardingLocations(): List<Map<String, Any?>> =
        (data["locations"] as List<Map<String, Any?>>).map { location ->
            val id = location["id"] as String
            if (id in onboardingAnswers) location + ("onboardingProgress" to onboardingProgress(id)) else location
        }

    /** The share (in per cent) of the location's questions, initial and dynamic, that have an answer. */
    @Suppress("UNCHECKED_CAST")
    private fun onboardingProgress(locationId: String): Int {
        val keys = (data["onboardingQuestions"] as List<Map<String, Any?>> + data["dynamicOnboardingQuestions"] as List<Map<String, Any?>>)
            .flatMap { question -> (question["possibleValues"] as? List<Map<String, Any?>>)?.takeIf { question["type"] == "multiple_numeric" }?.map { it["key"] } ?: listOf(question["key"]) }
        val answered = onboardingAnswers[locationId].orEmpty().keys
        return keys.count { it in answered } * 100 / keys.size
    }

    /** The questions under [questionsKey] in the household's data, each with the answer kept for the location. */
    @Suppress("UNCHECKED_CAST")
    private fun onboardingQuestions(exchange: HttpExchange, locationId: String, questionsKey: String) {
        if ((data["locations"] as List<Map<String, Any?>>).none { it["id"] == locationId }) {
            return respond(exchange, 404, mapOf("message" to "No location $locationId"))
        }
        val answers = onboardingAnswers[locationId].orEmpty()
        val questions = (data[questionsKey] as List<Map<String, Any?>>).map { question ->
            if (question["type"] == "multiple_numeric") {
                question + ("possibleValues" to (question["possibleValues"] as List<Map<String, Any?>>).map { it + ("answer" to answers[it["key"]]) })
            } else {
                question + ("answer" to answers[question["key"]])
            }
        }
        respond(exchange, 200, mapOf("onboardingProgress" to onboardingProgress(locationId), "questions" to questions))
    }

    /** Keeps the answers sent for the location and answers with its new progress. */
    @Suppress("UNCHECKED_CAST")
    private fun onboardingAnswers(exchange: HttpExchange, locationId: String) {
        if ((data["locations"] as List<Map<String, Any?>>).none { it["id"] == locationId }) {
            return respond(exchange, 404, mapOf("message" to "No location $locationId"))
        }
        val body = mapAdapter.fromJson(exchange.requestBody.readBytes().decodeToString())
        val answers = body?.get("answers") as? List<Map<String, Any?>> ?: return respond(exchange, 400, mapOf("message" to "No answers"))
        val kept = onboardingAnswers.getOrPut(locationId) { linkedMapOf() }
        answers.forEach { answer ->
            val value = answer["answerValue"]
            kept[answer["questionKey"] as String] = if (value is Double) value.toInt() else value
        }
        respond(exchange, 200, mapOf("onboardingProgress" to onboardingProgress(locationId)))
    }

    /** A page of what's new in [version]: a portrait image, numbered in the order household.json lists the version's pages. */
    @Suppress("UNCHECKED_CAST")
    private fun whatsNewPage(exchange: HttpExchange, version: String, page: String) {
        val pages = (data["whatsNewPages"] as Map<String, List<String>>)[version].orEmpty()
        if (page !in pages) return respond(exchange, 404, mapOf("message" to "No page $page"))
        png(exchange, 360, 640, "${pages.indexOf(page) + 1} / ${pages.size}")
    }

    /** A promotion's image: a plain picture with its name, for each image that household.json's promotions name. */
    @Suppress("UNCHECKED_CAST")
    private fun promotionImage(exchange: HttpExchange, name: String) {
        val promotions = data["promotions"] as List<Map<String, Any?>> + overview["promotions"] as List<Map<String, Any?>>
        if (promotions.none { it["imageURL"] == "images/$name" }) return respond(exchange, 404, mapOf("message" to "No image $name"))
        png(exchange, 640, 360, name)
    }

    private fun png(exchange: HttpExchange, width: Int, height: Int, label: String) {
        val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = java.awt.Color(0xF5, 0xF0, 0xE8)
            fillRect(0, 0, width, height)
            color = java.awt.Color.DARK_GRAY
            drawString(label, width / 2 - 20, height / 2)
            dispose()
        }
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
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
        return mapOf(
            "electricity" to mapOf(
                "dateTitle" to "${last.month.getDisplayName(TextStyle.FULL, danish)} ${last.year}",
                "consumptionTitle" to String.format(danish, "%.1f kWh", total),
            )
        )
    }

    /**
     * The household's consumption by category in two months: the months that `from` and `to` fall in, else the month
     * before the last reading's and the last reading's. A month's total is the sum of its hourly readings, in kWh, or
     * for `unit=price` in kroner at each hour's price with tax in the price area of the household's first location;
     * each category of the overview takes its share of it. The highlights compare the months' consumption per day
     * and name the largest category. The months available run from the first reading's to the last reading's.
     */
    @Suppress("UNCHECKED_CAST")
    private fun breakdownDetails(exchange: HttpExchange) {
        val query = query(exchange)
        val price = query["unit"] == "price"
        val area = priceAreaOf((data["locations"] as List<Map<String, Any?>>).first()["id"] as String)!!
        val months = readings.groupBy { YearMonth.from(it.first) }
        val last = months.keys.last()
        fun monthOf(key: String, default: YearMonth) = query[key]?.let { YearMonth.from(ZonedDateTime.parse(it).toLocalDate()) } ?: default
        val chosen = listOf(monthOf("from", months.keys.elementAtOrElse(months.size - 2) { last }), monthOf("to", last))
        val hours = chosen.map { months[it] ?: return respond(exchange, 404, mapOf("message" to "No readings in $it")) }
        fun cost(hour: Pair<LocalDateTime, Double>) =
            if (price) hour.second * hourPrice(area, hour.first.toLocalDate(), hour.first.hour, true) else hour.second
        fun amount(value: Double) = if (price) String.format(danish, "%.2f kr.", value) else String.format(danish, "%.1f kWh", value)
        fun name(month: YearMonth) = month.month.getDisplayName(TextStyle.FULL, danish)
        val totals = hours.map { month -> month.sumOf(::cost) }
        val perDay = hours.mapIndexed { i, month -> totals[i] / month.map { it.first.toLocalDate() }.distinct().size }
        val categories = overview["consumptionCategories"] as List<Map<String, Any?>>
        fun share(category: Map<String, Any?>, total: Double): Map<String, Any?> {
            val part = (category["share"] as Number).toDouble()
            return mapOf("percentage" to part * 100, "title" to amount(total * part))
        }
        val change = Math.round((perDay[1] / perDay[0] - 1) * 100).toInt()
        val largest = categories.maxBy { (it["share"] as Number).toDouble() }
        respond(exchange, 200, mapOf(
            "unit" to if (price) "price" else "kwh",
            "breakdownComparison" to mapOf(
                "firstComparableDate" to mapOf("date" to timestamp(chosen[0].atDay(1)), "value" to amount(totals[0])),
                "secondComparableDate" to mapOf("date" to timestamp(chosen[1].atDay(1)), "value" to amount(totals[1])),
                "categories" to categories.map {
                    mapOf("name" to it["name"], "first" to share(it, totals[0]), "second" to share(it, totals[1]), "categoryInfo" to mapOf("description" to it["description"]))
                },
            ),
            "breakdownHighlights" to listOf(
                mapOf(
                    "title" to "Forbrug pr. dag",
                    "description" to "I ${name(chosen[1])} brugte du ${amount(perDay[1])} om dagen" +
                        if (chosen[0] == chosen[1]) "." else ", ${Math.abs(change)} % ${if (change < 0) "mindre" else "mere"} end i ${name(chosen[0])}.",
                ),
                mapOf(
                    "title" to "Største post: ${largest["name"]}",
                    "description" to "${largest["name"]} står for ${Math.round((largest["share"] as Number).toDouble() * 100)} % af dit forbrug, " +
                        "${amount(totals[1] * (largest["share"] as Number).toDouble())} i ${name(chosen[1])}.",
                ),
            ),
            "availableFrom" to timestamp(months.keys.first().atDay(1)),
            "availableTo" to timestamp(last.atDay(1)),
        ))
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
     * The widgets' data: today's prices as the price details have them, the green-energy share of the price area,
     * and the household's hourly readings of one sample day; for the user's metering point ([public] false) or a price area.
     */
    @Suppress("UNCHECKED_CAST")
    private fun widget(exchange: HttpExchange, kind: String, public: Boolean) {
        val query = query(exchange)
        val area = (if (public) query["area"]?.uppercase() else priceAreaOf(query["meteringPoint"]))
            ?.takeIf { it in (prices["spotProfile"] as Map<String, Any?>) }
            ?: return respond(exchange, 404, mapOf("message" to "No metering point or price area"))
        val readings = data["widgetReadings"] as Map<String, Any?>
        val kwh = (readings["hourlyKwh"] as List<Number>).map { it.toDouble() }
        when (kind) {
            "consumption" -> respond(exchange, 200, widgetConsumption(readings["date"] as String, kwh, query["period"] ?: "day"))
            "currentconsumption" -> {
                val percentage = kwh.sum() / (readings["estimatedDailyKwh"] as Number).toDouble() * 100
                respond(exchange, 200, mapOf("currentConsumption" to mapOf(
                    "userConsumptionTitle" to "${widgetDecimal(kwh.sum())} kWh",
                    "estimatedConsumptionForPeriodTitle" to "${widgetDecimal((readings["estimatedDailyKwh"] as Number).toDouble())} kWh",
                    "userConsumptionPercentage" to percentage,
                    "consumptionState" to if (percentage > 110) "extreme" else if (percentage > 100) "high" else "normal",
                )))
            }
            "price", "currentprice" -> {
                val now = ZonedDateTime.now(priceZone)
                val hourly = (0 until 24).map { hourPrice(area, now.toLocalDate(), it, query["includeTax"] == "true") }
                respond(exchange, 200, mapOf(
                    "currentPrice" to kroner(hourly[now.hour]),
                    "currentTimestamp" to timestamp(now.toLocalDate(), now.hour),
                    "unit" to prices["unit"],
                    "values" to widgetHourlyRecords(now.toLocalDate(), hourly),
                ))
            }
            "greenenergy" -> respond(exchange, 200, mapOf("greenEnergyPercentage" to ((data["widgetGreenEnergy"] as Map<String, Any?>)[area] as Number).toInt()))
            else -> respond(exchange, 404, mapOf("message" to "No widget $kind"))
        }
    }

    /**
     * The consumption of a period, titled as the consumption screens title it, with the span its total covers: a day is
     * the sample day hour by hour; a week, month, quarter or year is the one of the household's last reading, a slot a
     * day or a month as the consumption screens have them, those after the last reading empty.
     */
    private fun widgetConsumption(day: String, kwh: List<Double>, period: String): Map<String, Any?> {
        if (period == "day") {
            val date = LocalDate.parse(day)
            return mapOf("displayPeriod" to periodTitle(period, date), "total" to "${widgetDecimal(kwh.sum())} kWh",
                "totalPeriod" to "kl. 00-%02d".format(kwh.size), "values" to widgetHourlyRecords(date, kwh))
        }
        val last = readings.last().first.toLocalDate()
        val start = startOf(period, last)
        val amounts = slots(period, start).associateWith { slot ->
            readings.filter { it.first >= slot && it.first < slotEnd(period, slot) }.map { it.second }
        }
        val mean = amounts.values.filter { it.isNotEmpty() }.map { it.sum() }.average()
        val values = amounts.map { (slot, hours) ->
            val value = hours.sum()
            mapOf(
                "value" to value, "timestamp" to timestamp(slot.toLocalDate(), slot.hour), "type" to if (hours.isEmpty()) "empty" else "actual",
                "state" to if (value > mean * 1.5) "extreme" else if (value > mean) "high" else "normal",
            )
        }
        val covered = if (start.month == last.month) "${start.dayOfMonth}.-${last.format(DateTimeFormatter.ofPattern("d. MMMM", danish))}"
            else "${start.format(DateTimeFormatter.ofPattern("d/M"))}-${last.format(DateTimeFormatter.ofPattern("d/M"))}"
        return mapOf("displayPeriod" to periodTitle(period, start), "total" to "${widgetDecimal(amounts.values.sumOf { it.sum() })} kWh",
            "totalPeriod" to covered, "values" to values)
    }

    /** One actual record an hour, its state high or extreme when the value is well above the day's mean. */
    private fun widgetHourlyRecords(date: java.time.LocalDate, values: List<Double>): List<Map<String, Any?>> {
        val mean = values.average()
        return values.mapIndexed { hour, value ->
            mapOf(
                "value" to value,
                "timestamp" to timestamp(date, hour),
                "type" to "actual",
                "state" to if (value > mean * 1.5) "extreme" else if (value > mean) "high" else "normal",
            )
        }
    }

    private fun widgetDecimal(value: Double) = kroner(value)
    /** The query's parameters, decoded. */
    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    @Suppress("UNCHECKED_CAST")
    private val prices = data["prices"] as Map<String, Any?>
    private val priceZone = ZoneId.of(prices["timeZone"] as String)
    private val danish = Locale.forLanguageTag("da-DK")

    @Suppress("UNCHECKED_CAST")
    private fun priceAreaOf(locationId: String?): String? = (prices["locationPriceAreas"] as Map<String, String>)[locationId]

    @Suppress("UNCHECKED_CAST")
    private fun numbers(value: Any?): List<Double> = (value as List<Number>).map { it.toDouble() }

    @Suppress("UNCHECKED_CAST")
    private fun priceParts(key: String) = prices[key] as List<Map<String, Any?>>

    /** The spot price (kr./kWh, no tax) of an hour of a day in a price area: the area's daily profile times the weekday's factor. */
    private fun spotPrice(area: String, date: LocalDate, hour: Int): Double {
        @Suppress("UNCHECKED_CAST")
        val profile = numbers((prices["spotProfile"] as Map<String, Any?>)[area])
        return profile[hour] * numbers(prices["weekdayFactors"])[date.dayOfWeek.value - 1]
    }

    /** The parts of an hour's price, before VAT: the spot price, the tariffs of that hour and the fixed taxes. */
    private fun hourParts(area: String, date: LocalDate, hour: Int): List<Triple<Map<String, Any?>?, Double, String>> =
        listOf(Triple(null, spotPrice(area, date, hour), "ELECTRICITY_PRICE")) +
            priceParts("tariffs").map { Triple(it, numbers(it["hours"])[hour], "TAX") } +
            priceParts("taxes").map { Triple(it, (it["price"] as Number).toDouble(), "TAX") }

    /** An hour's price as the app shows it: with tax, all parts and VAT; without, the spot price alone. */
    private fun hourPrice(area: String, date: LocalDate, hour: Int, includeTax: Boolean): Double =
        if (includeTax) hourParts(area, date, hour).sumOf { it.second } * (1 + (prices["vat"] as Number).toDouble())
        else spotPrice(area, date, hour)

    private fun kroner(value: Double) = String.format(danish, "%.2f", value)

    private fun timestamp(date: LocalDate, hour: Int = 0) =
        date.atStartOfDay(priceZone).plusHours(hour.toLong()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /** One day's price details in a price area: the day that `from` falls on, today when the app gives none. */
    private fun priceDetails(exchange: HttpExchange, area: String) {
        @Suppress("UNCHECKED_CAST")
        if (area !in (prices["spotProfile"] as Map<String, Any?>)) return respond(exchange, 404, mapOf("message" to "No price area $area"))
        val query = query(exchange)
        val includeTax = query["includeTax"] != "false"
        val now = ZonedDateTime.now(priceZone)
        val today = now.toLocalDate()
        val day = query["from"]?.let { ZonedDateTime.parse(it).withZoneSameInstant(priceZone).toLocalDate() } ?: today
        val first = today.minusDays((prices["daysBack"] as Number).toLong())
        val last = today.plusDays((prices["predictedDaysAhead"] as Number).toLong())
        if (day < first || day > last) return respond(exchange, 404, mapOf("message" to "No prices for $day"))
        val predicted = day > today.plusDays((prices["knownDaysAhead"] as Number).toLong())
        val vat = (prices["vat"] as Number).toDouble()
        val hourly = (0 until 24).map { hourPrice(area, day, it, includeTax) }
        val mean = hourly.average()
        @Suppress("UNCHECKED_CAST")
        val intensity = prices["intensity"] as Map<String, Number>
        val values = hourly.mapIndexed { hour, price ->
            val parts = hourParts(area, day, hour)
            val withoutVat = parts.sumOf { it.second }
            val total = withoutVat * (1 + vat)
            val items = parts.map { (part, value, type) ->
                mapOf(
                    "title" to (part?.get("title") ?: "Elpris"), "subtitle" to part?.get("subtitle"), "price" to kroner(value),
                    "color" to (part?.get("color") ?: prices["spotColor"]), "percentage" to Math.round(value / withoutVat * 1000) / 10.0,
                    "type" to type,
                )
            } + mapOf("title" to "Moms", "subtitle" to null, "price" to kroner(withoutVat * vat), "color" to "#8A8A8A",
                "percentage" to Math.round(vat / (1 + vat) * 1000) / 10.0, "type" to "TAX")
            mapOf(
                "timestamp" to timestamp(day, hour), "type" to if (predicted) "PREDICTION" else "ACTUAL", "value" to price,
                "state" to when {
                    price > mean * intensity.getValue("extreme").toDouble() -> "EXTREME"
                    price > mean * intensity.getValue("high").toDouble() -> "HIGH"
                    else -> "NORMAL"
                },
                "breakdown" to mapOf(
                    "totalWithTax" to kroner(total), "totalWithoutTax" to kroner(parts.first().second), "items" to items,
                    "infoText" to prices["infoText"],
                ),
                "prediction" to if (predicted) mapOf("accuracyTitle" to prices["predictionAccuracyTitle"]) else null,
            )
        }
        fun card(title: String, hour: Int) = mapOf("title" to title, "price" to kroner(hourly[hour]), "timestamp" to timestamp(day, hour))
        val weekdays = (0..6).map { today.plusDays(it.toLong()) }
        respond(exchange, 200, mapOf(
            "averagePrice" to mapOf("price" to kroner(mean), "unit" to prices["unit"]),
            "cheapestPrice" to card("Laveste pris", hourly.indices.minBy { hourly[it] }),
            "highestPrice" to card("Højeste pris", hourly.indices.maxBy { hourly[it] }),
            "currentPrice" to if (day == today) card("Pris lige nu", now.hour) else null,
            "currentTimestamp" to now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "displayPeriod" to when (day) {
                today -> "I dag"
                today.plusDays(1) -> "I morgen"
                today.minusDays(1) -> "I går"
                else -> day.format(DateTimeFormatter.ofPattern("EEEE d. MMMM", danish))
            },
            "from" to timestamp(day), "to" to timestamp(day.plusDays(1)),
            "pastPeriod" to if (day > first) timestamp(day.minusDays(1)) else null,
            "futurePeriod" to if (day < last) timestamp(day.plusDays(2)) else null,
            "values" to values,
            "prediction" to if (predicted) mapOf("accuracyTitle" to prices["predictionAccuracyTitle"]) else null,
            "maximumPrice" to weekdays.maxOf { date -> (0 until 24).maxOf { hourPrice(area, date, it, includeTax) } },
        ))
    }

    /** The household's promotions for [platform], their images on this server. */
    @Suppress("UNCHECKED_CAST")
    private fun promotions(platform: String): List<Map<String, Any?>> =
        (data["promotions"] as List<Map<String, Any?>>)
            .filter { platform in (it["platforms"] as List<String>) }
            .map { it - "platforms" + ("imageURL" to url + it["imageURL"]) }

    // overview
    @Suppress("UNCHECKED_CAST")
    private val overview get() = data["overview"] as Map<String, Any?>

    /** The public overview of a price area: the price blocks and the log-in free rest. */
    private fun publicOverview(exchange: HttpExchange) {
        val query = query(exchange)
        val area = query["area"].orEmpty()
        @Suppress("UNCHECKED_CAST")
        if (area !in (prices["spotProfile"] as Map<String, Any?>)) return respond(exchange, 404, mapOf("message" to "No price area $area"))
        respond(exchange, 200, overviewBlocks(area, query["includeTax"] != "false"))
    }

    /** The signed-in overview of a location: this month's consumption against the expected, the last week, the breakdown, and the price blocks of its area. */
    private fun signedInOverview(exchange: HttpExchange) {
        val query = query(exchange)
        val area = priceAreaOf(query["locationId"]) ?: return respond(exchange, 404, mapOf("message" to "No such location"))
        val last = readings.last().first
        // The period and unit that the user chose for the overview: this month or this quarter, in kWh or kroner
        val quarter = query["period"] == "quarter"
        val price = query["unit"] == "price"
        val first = last.toLocalDate().withDayOfMonth(1).let { if (quarter) it.withMonth((it.monthValue - 1) / 3 * 3 + 1) else it }
        val month = readings.filter { it.first.toLocalDate() >= first }
        val kwhTotal = month.sumOf { it.second }
        val total = if (price) month.sumOf { (time, kwh) -> kwh * hourPrice(area, time.toLocalDate(), time.hour, query["includeTax"] != "false") } else kwhTotal
        val dailyKwh = (overview["estimatedDailyKwh"] as Number).toDouble()
        val daily = dailyKwh * (if (price && kwhTotal > 0) total / kwhTotal else 1.0)
        val daysSoFar = java.time.temporal.ChronoUnit.DAYS.between(first, last.toLocalDate()).toInt() + 1
        val daysInMonth = java.time.temporal.ChronoUnit.DAYS.between(first, first.plusMonths(if (quarter) 3 else 1)).toInt()
        val ratio = total / (daily * daysSoFar)
        val monthName = if (quarter) "${(first.monthValue - 1) / 3 + 1}. kvartal" else last.month.getDisplayName(TextStyle.FULL, danish)
        fun kwh(value: Double) = if (price) "${kroner(value)} kr." else String.format(danish, "%.1f kWh", value)
        fun state(ratio: Double) = if (ratio > 1.3) "extreme" else if (ratio > 1.1) "high" else "normal"
        val week = readings.groupBy { it.first.toLocalDate() }.entries.toList().takeLast(7)
        @Suppress("UNCHECKED_CAST")
        val categories = overview["consumptionCategories"] as List<Map<String, Any?>>
        respond(exchange, 200, overviewBlocks(area, query["includeTax"] != "false") + mapOf(
            "dateTitle" to "${monthName.replaceFirstChar { it.uppercase() }} ${last.year}",
            "dateSubtitle" to if (quarter) "${first.format(DateTimeFormatter.ofPattern("d/M"))}-${last.format(DateTimeFormatter.ofPattern("d/M"))}" else "1.-$daysSoFar. $monthName",
            "currentConsumption" to mapOf(
                "consumptionState" to state(ratio),
                "title" to "Dit forbrug i $monthName",
                "userConsumptionTitle" to "Dit forbrug",
                "userConsumptionDescription" to kwh(total),
                "userConsumptionPercentage" to Math.round(total / (daily * daysInMonth) * 100).toInt(),
                "userConsumptionInfoText" to null,
                "estimatedConsumptionForToday" to kwh(daily * daysSoFar),
                "estimatedConsumptionForTodayDescription" to "Forventet til i dag",
                "estimatedConsumptionForTodayInfoText" to null,
                "estimatedConsumptionsPercentage" to Math.round(daysSoFar * 100.0 / daysInMonth).toInt(),
                "estimatedConsumptionForPeriodTitle" to "Forventet i $monthName",
                "estimatedConsumptionForPeriodDescription" to kwh(daily * daysInMonth),
                "estimatedConsumptionForPeriodInfoText" to null,
            ),
            "weekConsumption" to mapOf(
                "dateTitle" to "Uge ${week.last().key.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)}",
                "consumptionPerDay" to week.map { (day, hours) ->
                    mapOf("day" to day.dayOfWeek.getDisplayName(TextStyle.FULL, danish), "state" to state(hours.sumOf { it.second } / dailyKwh))
                },
            ),
            "consumptionBreakdown" to mapOf(
                "title" to "Fordeling af dit forbrug",
                "categories" to categories.map {
                    val share = (it["share"] as Number).toDouble()
                    mapOf("name" to it["name"], "percentage" to Math.round(share * 100).toInt(), "value" to kwh(total * share), "categoryInfo" to mapOf("description" to it["description"]))
                },
            ),
        ))
    }

    @Suppress("UNCHECKED_CAST")
    private val articles get() = overview["articles"] as List<Map<String, Any?>>

    /** All articles without their modules, and their tags: first the one for all articles, then each in the order it first appears. */
    private fun inspirationArticles(): Map<String, Any?> =
        mapOf("articles" to articles.map { it - "modules" - "shareUrl" }, "tags" to listOf(overview["allArticlesTag"]) + articles.map { it["tag"] }.distinct())

    /** One article with its modules, without its id. */
    private fun article(id: Int?): Map<String, Any?>? = articles.firstOrNull { (it["id"] as Number).toInt() == id }?.let { it - "id" }

    /** What both overviews show of a price area: the prices from today on, the cheapest hours ahead, the area's green energy, articles and promotions. */
    private fun overviewBlocks(area: String, includeTax: Boolean): Map<String, Any?> {
        val now = ZonedDateTime.now(priceZone)
        val today = now.toLocalDate()
        val days = (0..(prices["knownDaysAhead"] as Number).toInt()).map { today.plusDays(it.toLong()) }
        val hours = days.flatMap { day -> (0 until 24).map { hour -> Triple(day, hour, hourPrice(area, day, hour, includeTax)) } }
        val mean = hours.map { it.third }.average()
        @Suppress("UNCHECKED_CAST")
        val intensity = prices["intensity"] as Map<String, Number>
        val ahead = hours.filter { (day, hour) -> day > today || hour >= now.hour }
        val cheapest = ahead.sortedBy { it.third }.take((overview["cheapestTimesCount"] as Number).toInt()).sortedBy { it.first.atTime(it.second, 0) }
        @Suppress("UNCHECKED_CAST")
        val sources = (overview["energySources"] as Map<String, List<Map<String, Any?>>>)[area].orEmpty()
        @Suppress("UNCHECKED_CAST")
        val green = ((data["widgetGreenEnergy"] as Map<String, Any?>)[area] as Number).toInt()
        return mapOf(
            "currentPrice" to mapOf(
                "values" to hours.map { (day, hour, price) ->
                    mapOf(
                        "value" to kroner(price), "timestamp" to timestamp(day, hour),
                        "state" to when {
                            price > mean * intensity.getValue("extreme").toDouble() -> "extreme"
                            price > mean * intensity.getValue("high").toDouble() -> "high"
                            else -> "normal"
                        },
                    )
                },
                "currentTimestamp" to timestamp(today, now.hour),
            ),
            "cheapestPriceForecast" to mapOf(
                "tax" to if (includeTax) "included" else "excluded",
                "timeslots" to listOf(mapOf("type" to "info", "title" to overview["cheapestTimesTitle"])) + cheapest.map { (day, hour, price) ->
                    mapOf(
                        "type" to "timeslot", "interval" to String.format("%02d-%02d", hour, (hour + 1) % 24),
                        "price" to "${kroner(price)} ${prices["unit"]}", "timestamp" to timestamp(day, hour),
                        "fromDate" to timestamp(day, hour), "toDate" to timestamp(day, hour + 1),
                    )
                },
            ),
            "greenEnergyBreakdown" to mapOf("totalPercentage" to green, "energySources" to sources),
            "inspiration" to mapOf("articles" to articles.take((overview["articlesOnOverview"] as Number).toInt()).map { it - "modules" - "shareUrl" }),
            "promotions" to (overview["promotions"] as List<Map<String, Any?>>).map { it + ("imageURL" to url + it["imageURL"]) },
        )
    }

    /**
     * The household's CO2 of a day (hour by hour) or a week (day by day): the period that `from` starts, else the one
     * of the last reading. An hour's CO2 is its kWh times the fossil share of that hour's electricity. The public
     * answer, for users not signed in, is the same sample household's.
     */
    @Suppress("UNCHECKED_CAST")
    private fun co2Details(exchange: HttpExchange) {
        val query = query(exchange)
        val week = query["period"] == "week"
        val co2 = data["co2"] as Map<String, Any?>
        val greenShare = numbers(co2["greenSharePercent"])
        val sources = co2["greenSources"] as Map<String, Number>
        val gramsPerKwh = (co2["fossilGramsPerKwh"] as Number).toDouble()
        val lastDay = readings.last().first.toLocalDate()
        val days = if (week) 7L else 1L
        val start = query["from"]?.let { ZonedDateTime.parse(it).withZoneSameInstant(priceZone).toLocalDate() }
            ?: if (week) lastDay.minusDays(lastDay.dayOfWeek.value - 1L) else lastDay
        val hours = readings.filter { it.first.toLocalDate() >= start && it.first.toLocalDate() < start.plusDays(days) }
        if (hours.isEmpty()) return respond(exchange, 404, mapOf("message" to "No readings from $start"))
        fun kg(hour: Pair<LocalDateTime, Double>) = hour.second * gramsPerKwh * (100 - greenShare[hour.first.hour]) / 100 / 1000
        fun breakdown(group: List<Pair<LocalDateTime, Double>>): Map<String, Any?> {
            val total = Math.round(group.sumOf { it.second * greenShare[it.first.hour] } / group.sumOf { it.second }).toInt()
            return mapOf(
                "totalPercentage" to total,
                "energySources" to sources.map { (title, part) -> mapOf("title" to title, "percentage" to Math.round(total * part.toDouble()).toInt()) },
            )
        }
        val groups = hours.groupBy { if (week) it.first.toLocalDate().atStartOfDay() else it.first }
        val mean = groups.values.map { group -> group.sumOf(::kg) }.average()
        val values = groups.map { (time, group) ->
            val value = group.sumOf(::kg)
            mapOf(
                "value" to value,
                "timestamp" to timestamp(time.toLocalDate(), time.hour),
                "state" to if (value > mean * 1.5) "extreme" else if (value > mean) "high" else "normal",
                "type" to "ACTUAL",
                "greenEnergyBreakdown" to breakdown(group),
            )
        }
        val last = hours.last().first
        respond(exchange, 200, mapOf(
            "from" to timestamp(start),
            "to" to timestamp(start.plusDays(days)),
            "currentTimestamp" to timestamp(last.toLocalDate(), last.hour),
            "previousPeriod" to if (readings.first().first.toLocalDate() < start) timestamp(start.minusDays(days)) else null,
            "displayPeriod" to if (week) "Uge ${start.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)}"
                else start.format(DateTimeFormatter.ofPattern("EEEE d. MMMM", danish)),
            "zone" to co2["zone"],
            "total" to mapOf("value" to String.format(danish, "%.2f", hours.sumOf(::kg)), "unit" to "kg"),
            "values" to values,
            "greenEnergyBreakdown" to breakdown(hours),
        ))
    }

    /**
     * The household's consumption of a period, in kWh or in kroner with tax at its area's prices: a day hour by hour, a
     * week or month day by day, a quarter or year month by month. The period is the one that `from` falls in, else the one
     * of the last reading. The slots after the last reading carry a forecast, the average of those measured; each slot
     * carries the user's notes of its days (a day's notes go with its first hour). Beside it: the average, the breakdown
     * by category, the period against the one before and against similar households, and the green share.
     */
    @Suppress("UNCHECKED_CAST")
    private fun consumptionDetails(exchange: HttpExchange, user: String) {
        val query = query(exchange)
        val period = query["period"].orEmpty()
        val price = query["unit"] == "price"
        val co2 = data["co2"] as Map<String, Any?>
        val area = co2["zone"] as String
        val from = query["from"]?.let { ZonedDateTime.parse(it).withZoneSameInstant(priceZone).toLocalDate() }
            ?: readings.last().first.toLocalDate()
        if (period !in listOf("day", "week", "month", "quarter", "year")) return respond(exchange, 400, mapOf("message" to "No period $period"))
        val start = startOf(period, from)
        val end = after(period, start)
        val previous = after(period, start, -1)
        val slots = slots(period, start)
        fun hoursBetween(from: LocalDate, to: LocalDate) = readings.filter { it.first.toLocalDate() >= from && it.first.toLocalDate() < to }
        fun amount(hours: List<Pair<LocalDateTime, Double>>) = hours.sumOf { (time, kwh) ->
            if (price) kwh * hourPrice(area, time.toLocalDate(), time.hour, true) else kwh
        }
        fun format(value: Double) = if (price) "${kroner(value)} kr." else String.format(danish, "%.1f kWh", value)
        val hours = hoursBetween(start, end)
        val measured = slots.associateWith { slot -> hours.filter { it.first >= slot && it.first < slotEnd(period, slot) } }
        val slotAmounts = measured.values.filter { it.isNotEmpty() }.map(::amount)
        val lastReading = readings.last().first
        val userNotes = notes[user].orEmpty().values
        val total = amount(hours)
        val categories = overview["consumptionCategories"] as List<Map<String, Any?>>
        val previousHours = hoursBetween(previous, start)
        val daily = (overview["estimatedDailyKwh"] as Number).toDouble()
        val days = hours.map { it.first.toLocalDate() }.distinct().size
        val others = daily * days * (if (price && hours.isNotEmpty()) total / hours.sumOf { it.second } else 1.0)
        val greenShare = numbers(co2["greenSharePercent"])
        respond(exchange, 200, mapOf(
            "telviLor" to mapOf(
                "from" to timestamp(start),
                "to" to timestamp(end),
                "previousPeriod" to if (readings.first().first.toLocalDate() < start) timestamp(previous) else null,
                "displayPeriod" to periodTitle(period, start),
                "total" to format(total),
                "unit" to if (price) "price" else "kwh",
                "values" to slots.map { slot ->
                    val slotHours = measured.getValue(slot)
                    val type = if (slotHours.isNotEmpty()) "ACTUAL" else if (slot > lastReading && slotAmounts.isNotEmpty()) "FORECAST" else "EMPTY"
                    mapOf(
                        "value" to if (type == "FORECAST") slotAmounts.average() else amount(slotHours),
                        "timestamp" to timestamp(slot.toLocalDate(), slot.hour),
                        "type" to type,
                        "notes" to userNotes.filter { note ->
                            val date = ZonedDateTime.parse(note["dateTime"] as String).toLocalDate()
                            if (period == "day") slot.hour == 0 && date == slot.toLocalDate()
                            else date >= slot.toLocalDate() && date < slotEnd(period, slot).toLocalDate()
                        },
                    )
                },
                "averageConsumption" to if (slotAmounts.isEmpty()) null else mapOf(
                    "title" to "Gennemsnit pr. ${mapOf("day" to "time", "week" to "dag", "month" to "dag").getOrDefault(period, "måned")}",
                    "averageTitle" to format(slotAmounts.average()),
                ),
            ),
            "consumptionBreakdown" to if (hours.isEmpty()) null else mapOf(
                "title" to "Fordeling af dit forbrug",
                "topCategoryTitle" to "Dit største forbrug",
                "categories" to categories.map {
                    val share = (it["share"] as Number).toDouble()
                    mapOf("name" to it["name"], "value" to format(total * share), "percentage" to Math.round(share * 100).toInt(), "categoryInfo" to mapOf("description" to it["description"]))
                },
            ),
            "comparisonWithPreviousPeriod" to if (hours.isEmpty() || previousHours.isEmpty()) null else mapOf(
                "title" to "Sammenlignet med perioden før",
                "subtitle" to null,
                "left" to mapOf("value" to amount(previousHours), "title" to label(period, previous)),
                "right" to mapOf("value" to total, "title" to label(period, start)),
            ),
            "comparisonWithOthers" to if (hours.isEmpty()) null else mapOf(
                "title" to "Sammenlignet med lignende husstande",
                "subtitle" to "Husstande af samme størrelse og type",
                "left" to mapOf("value" to others, "title" to "Lignende"),
                "right" to mapOf("value" to total, "title" to "Din husstand"),
            ),
            "greenEnergyPercentage" to if (hours.isEmpty()) null
                else Math.round(hours.sumOf { it.second * greenShare[it.first.hour] } / hours.sumOf { it.second }).toDouble(),
        ))
    }

    /** Where the [period] (day, week, month, quarter or year) that [date] falls in starts. */
    private fun startOf(period: String, date: LocalDate): LocalDate = when (period) {
        "day" -> date
        "week" -> date.minusDays(date.dayOfWeek.value - 1L)
        "month" -> date.withDayOfMonth(1)
        "quarter" -> date.withDayOfMonth(1).withMonth((date.monthValue - 1) / 3 * 3 + 1)
        else -> date.withDayOfYear(1)
    }

    /** The date [steps] periods after [date]. */
    private fun after(period: String, date: LocalDate, steps: Long = 1): LocalDate = when (period) {
        "day" -> date.plusDays(steps)
        "week" -> date.plusWeeks(steps)
        "month" -> date.plusMonths(steps)
        "quarter" -> date.plusMonths(3 * steps)
        else -> date.plusYears(steps)
    }

    /** Where a slot of the period's chart ends: an hour for a day, a day for a week or month, else a month. */
    private fun slotEnd(period: String, slot: LocalDateTime): LocalDateTime = when (period) {
        "day" -> slot.plusHours(1)
        "week", "month" -> slot.plusDays(1)
        else -> slot.plusMonths(1)
    }

    /** The slots of the chart of the period that starts at [start]. */
    private fun slots(period: String, start: LocalDate): List<LocalDateTime> {
        val end = after(period, start).atStartOfDay()
        return generateSequence(start.atStartOfDay()) { slotEnd(period, it) }.takeWhile { it < end }.toList()
    }

    /** The period that starts at [date] named beside another: "10. dec.", "Uge 50", "December", "4. kvartal", "2026". */
    private fun label(period: String, date: LocalDate) = when (period) {
        "day" -> date.format(DateTimeFormatter.ofPattern("d. MMM", danish))
        "week" -> "Uge ${date.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)}"
        "month" -> date.month.getDisplayName(TextStyle.FULL, danish).replaceFirstChar { it.uppercase() }
        "quarter" -> "${(date.monthValue - 1) / 3 + 1}. kvartal"
        else -> date.year.toString()
    }

    /** The period that starts at [start] as its title: "Torsdag 10. december", "Uge 50", "December 2026", "4. kvartal 2026", "2026". */
    private fun periodTitle(period: String, start: LocalDate) = when (period) {
        "day" -> start.format(DateTimeFormatter.ofPattern("EEEE d. MMMM", danish)).replaceFirstChar { it.uppercase() }
        "month", "quarter" -> "${label(period, start)} ${start.year}"
        else -> label(period, start)
    }

    /** The location's questions, initial and dynamic, each with the answer kept for the location. */
    @Suppress("UNCHECKED_CAST")
    private fun homeProfileAnswers(exchange: HttpExchange, locationId: String) {
        if ((data["locations"] as List<Map<String, Any?>>).none { it["id"] == locationId }) {
            return respond(exchange, 404, mapOf("message" to "No location $locationId"))
        }
        val answers = onboardingAnswers[locationId].orEmpty()
        val questions = listOf("onboardingQuestions", "dynamicOnboardingQuestions").flatMap { data[it] as List<Map<String, Any?>> }.map { question ->
            if (question["type"] == "multiple_numeric") {
                question + ("possibleValues" to (question["possibleValues"] as List<Map<String, Any?>>).map { it + ("answer" to answers[it["key"]]) })
            } else {
                question + ("answer" to answers[question["key"]])
            }
        }
        respond(exchange, 200, mapOf("onboardingProgress" to onboardingProgress(locationId), "questions" to questions))
    }
}

/** Starts the server on the port given (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Back end stand-in listening on ${server.url}")
}
