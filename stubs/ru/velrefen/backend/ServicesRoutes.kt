// Part of the backend stand-in (see Backend.kt): services, requests, files, reviews, search.
package ru.velrefen.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import kotlin.math.roundToLong

/** One part of a multipart/form-data body. */
private class Part(val name: String, val fileName: String?, val bytes: ByteArray)

internal fun Backend.servicesRoutes(data: JsonObject) {
    // The catalogue's root (id 0) holds the root categories
    val catalogue = listOf(JsonObject().apply {
        addProperty("id", 0); addProperty("name", "ROOT_SERVICE"); addProperty("isCategory", true)
        add("children", data.getAsJsonArray("catalogue"))
    })
    val systemServices = data.getAsJsonArray("systemServices").map { it.asJsonObject }
    val popular = data.getAsJsonArray("popular").map { it.asLong }
    val timeSlots = data.getAsJsonObject("timeSlots")
    val requests = mutableListOf<JsonObject>()
    val invoices = mutableListOf<JsonObject>()

    fun tree(nodes: List<JsonObject>): Sequence<JsonObject> = nodes.asSequence().flatMap { node ->
        sequenceOf(node) + tree(node.getAsJsonArray("children")?.map { it.asJsonObject }.orEmpty())
    }

    fun service(id: Long) = (tree(catalogue) + systemServices).firstOrNull { it["id"].asLong == id }

    fun notFound() = error(404, "SERVICE_NOT_FOUND", "Услуга не найдена")

    // Requests belong to a signed-in user: the sign-in's token comes in X-Auth-Tenant-Token.
    fun signedIn(call: Call) = !call.header("X-Auth-Tenant-Token").isNullOrEmpty()

    fun unauthorized() = error(401, "401", "Требуется вход", "Войдите в приложение снова")

    /** Stores a request for [service] made of what was sent, and gives it as stored. */
    fun store(service: JsonObject, count: Int, sent: JsonObject, attachments: List<Part> = emptyList()): JsonObject {
        fun files(partName: String) = JsonArray().apply {
            attachments.filter { it.name == partName }.forEach {
                add(JsonObject().apply { addProperty("fileName", it.fileName); addProperty("value", it.fileName) })
            }
        }
        val request = JsonObject().apply {
            addProperty("id", (requests.maxOfOrNull { it["id"].asLong } ?: 0) + 1)
            addProperty("subject", service["name"]?.asString)
            add("service", service)
            addProperty("serviceId", service["id"].asLong)
            addProperty("serviceName", service["name"]?.asString)
            addProperty("price", service["price"]?.asFloat ?: 0f)
            add("item", sent["item"])
            addProperty("serviceProductCount", count)
            add("description", sent["description"])
            add("dynamicFields", sent["dynamicFields"] ?: JsonArray())
            sent["slotReservationForm"]?.takeIf { it.isJsonObject && it.asJsonObject.has("date") }?.let { add("slotReservationForm", it) }
            add("photos", files("photos"))
            add("files", files("files"))
        }
        requests += request
        return request
    }

    route("GET", "services/popular") { ok(popular.mapNotNull { service(it) }) }

    route("GET", "services/system") { call ->
        systemServices.firstOrNull { it["systemName"].asString == call.query["name"] }?.let { ok(it) } ?: notFound()
    }

    route("GET", "configuration-items/{configurationItemId}/services/{serviceId}") { call ->
        service(call.params.getValue("serviceId").toLong())?.let { ok(it) } ?: notFound()
    }

    route("GET", "services/{serviceId}") { call ->
        service(call.params.getValue("serviceId").toLong())?.let { ok(it) } ?: notFound()
    }

    // Slots of the service's weekly schedule in the asked dates, less those already booked.
    route("GET", "services/{serviceId}/time-slots") { call ->
        val id = call.params.getValue("serviceId").toLong()
        service(id) ?: return@route notFound()
        val schedule = timeSlots.getAsJsonObject(id.toString()) ?: return@route ok(emptyList<Any>())
        val weekdays = schedule.getAsJsonArray("weekdays").map { it.asInt }
        val booked = requests.filter { it["serviceId"].asLong == id }
            .mapNotNull { it["slotReservationForm"]?.asJsonObject }
            .map { it["date"].asString to it["from"].asString }
        val to = LocalDate.parse(call.query["dateTo"])
        val days = generateSequence(LocalDate.parse(call.query["dateFrom"])) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }
        ok(days.filter { it.dayOfWeek.value in weekdays }.map { day ->
            mapOf("date" to day.toString(), "times" to schedule.getAsJsonArray("times").filter {
                day.toString() to it.asJsonObject["from"].asString !in booked
            })
        }.toList())
    }

    route("POST", "requests") { call ->
        if (!signedIn(call)) return@route unauthorized()
        val parts = call.parts()
        val sent = JsonParser.parseString(String(parts.first { it.name == "request" }.bytes, Charsets.UTF_8)).asJsonObject
        val service = service(sent["serviceId"].asLong) ?: return@route notFound()
        val values = sent.getAsJsonArray("dynamicFields")?.associate {
            val field = it.asJsonObject
            field["dynamicField"].asJsonObject["id"].asLong to field["value"]?.takeIf { v -> !v.isJsonNull }?.asString
        }.orEmpty()
        val missing = service.getAsJsonArray("serviceDynamicFields")?.map { it.asJsonObject["dynamicField"].asJsonObject }
            ?.firstOrNull { it["isRequired"]?.asBoolean == true && values[it["id"].asLong].isNullOrBlank() }
        if (missing != null) {
            return@route error(400, "REQUIRED_FIELD", "Заполните поле «${missing["name"].asString}»")
        }
        ok(store(service, sent["serviceProductCount"].asInt, sent, parts))
    }

    route("GET", "requests") { call ->
        if (signedIn(call)) ok(requests) else unauthorized()
    }

    route("POST", "requests/fast") { call ->
        if (!signedIn(call)) return@route unauthorized()
        val item = JsonObject().apply { addProperty("id", call.query.getValue("configurationItemId").toLong()) }
        val orders = JsonParser.parseString(String(call.body)).asJsonArray.map { it.asJsonObject }
        val services = orders.map { service(it["serviceId"].asLong) ?: return@route notFound() }
        val created = orders.zip(services).map { (order, service) ->
            store(service, order["count"].asInt, JsonObject().apply {
                add("item", item)
                add("slotReservationForm", order["dateRequest"])
            })
        }
        ok(mapOf("id" to created.first()["id"].asLong, "bonusBeforePayInfo" to emptyMap<String, Any>()))
    }

    // The request and its invoice: the service's price (in kopecks) times the count.
    route("POST", "requests/fast-pay") { call ->
        if (!signedIn(call)) return@route unauthorized()
        val order = call.json()
        val service = service(order["serviceId"].asLong) ?: return@route notFound()
        if (service["isFastPayment"]?.asBoolean != true) {
            return@route error(400, "NOT_FAST_PAYMENT", "Эту услугу нельзя оплатить сразу")
        }
        val count = order["count"].asInt
        val request = store(service, count, JsonObject().apply { add("slotReservationForm", order["dateRequest"]) })
        val sum = ((service["price"]?.asDouble ?: 0.0) * 100).roundToLong() * count
        val invoice = JsonObject().apply {
            addProperty("id", invoices.size + 1L)
            addProperty("title", "Счёт по заявке № ${request["id"].asLong}")
            addProperty("billNumber", "%06d".format(invoices.size + 1))
            addProperty("sum", sum)
            add("billServices", JsonArray().apply {
                add(JsonObject().apply { addProperty("name", service["name"].asString); addProperty("sum", sum) })
            })
            add("paymentServiceBasis", service)
            add("paymentTicketBasis", request)
            add("attachments", JsonArray().apply {
                add(JsonObject().apply { addProperty("fileName", "invoice.pdf"); addProperty("url", "$url/bills/${invoices.size + 1}/pdf") })
            })
        }
        invoices += invoice
        ok(invoice)
    }

    fun invoice(call: Call) = invoices.firstOrNull { it["id"].asString == call.params["id"] }

    route("GET", "bills/{id}") { call ->
        if (!signedIn(call)) return@route unauthorized()
        invoice(call)?.let { ok(it) } ?: error(404, "404", "Счёт не найден")
    }

    // The invoice's details as a one-page PDF, fetched by link without a session.
    route("GET", "bills/{id}/pdf") { call ->
        invoice(call)?.let { ok(pdf("Invoice ${it["billNumber"].asString}: ${it["sum"].asLong / 100.0}")) } ?: error(404, "404", "Счёт не найден")
    }
}

/** A one-page PDF showing [text] (ASCII only; other characters are dropped). */
internal fun pdf(text: String): String {
    val line = text.filter { it.code in 32..126 && it !in "()\\" }
    val content = "BT /F1 12 Tf 40 760 Td ($line) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString()
}

/** The parts of a multipart/form-data body, split at the boundary its Content-Type names. */
private fun Call.parts(): List<Part> {
    val boundary = header("Content-Type").orEmpty().substringAfter("boundary=").trim('"')
    val text = String(body, Charsets.ISO_8859_1)
    return text.split("--$boundary").drop(1).dropLast(1).map { chunk ->
        val headers = chunk.substringBefore("\r\n\r\n")
        val disposition = headers.lines().first { it.startsWith("Content-Disposition", ignoreCase = true) }
        fun attribute(name: String) = Regex("$name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        Part(attribute("name").orEmpty(), attribute("filename"), content.toByteArray(Charsets.ISO_8859_1))
    }
}
