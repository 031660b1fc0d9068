// Part of the backend stand-in (see Backend.kt): accounts, property, payments, adverts, documents, notifications.
// The payment gateways (Paymo, RBS) are billing services: here they register a payment and keep it
// unpaid; only a test marks one paid, through markPaymentPaid.
package ru.velrefen.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDate
import java.util.UUID
import java.util.WeakHashMap

private class AccountsState(data: JsonObject) {
    val items: MutableList<JsonObject> = data.getAsJsonArray("configurationItems").map { it.asJsonObject.deepCopy() }.toMutableList()
    var nextDocumentId = 1
    val documents: MutableList<JsonObject> = data.getAsJsonArray("documents").map { it.asJsonObject.deepCopy() }
        .onEach { nextDocumentId = maxOf(nextDocumentId, it["id"].asInt + 1) }.toMutableList()
    val payments = mutableMapOf<String, JsonObject>()
    val widgetInstances = mutableSetOf<String>()
}

private val states = WeakHashMap<Backend, AccountsState>()

/** What only a test may do: the gateway reports [paymentId] paid. */
fun Backend.markPaymentPaid(paymentId: String) = synchronized(this) {
    states.getValue(this).payments.getValue(paymentId).addProperty("paid", true)
}

private const val TOKEN_HEADER = "X-Auth-Tenant-Token"

private fun signedIn(call: Call, answer: () -> Reply): Reply =
    if (call.header(TOKEN_HEADER).isNullOrEmpty()) error(401, "UNAUTHORIZED", "Требуется вход в приложение")
    else answer()

private fun balance(item: JsonObject, field: String): Double =
    item.getAsJsonObject("personalAccount")?.get(field)?.asDouble ?: 0.0

/**
 * Negative balances are debts: one entry per payment type of the data (its balance field) with the
 * items that owe and their sum, and the type's payment terminal commission (paymoInfo) if it has one.
 */
private fun debts(items: List<JsonObject>, types: JsonArray): JsonArray = JsonArray().apply {
    for (kind in types.map { it.asJsonObject }) {
        val field = kind["balance"].asString
        val owing = items.filter { balance(it, field) < 0 }
        if (owing.isEmpty()) continue
        add(JsonObject().apply {
            addProperty("type", kind["type"].asString)
            add("items", JsonArray().apply { owing.forEach(::add) })
            addProperty("sum", owing.sumOf { balance(it, field) })
            kind["paymoInfo"]?.let { add("paymoInfo", it) }
        })
    }
}

/** The documents not listed since they were added, for GET user. */
internal fun Backend.notViewedDocumentCount() = states.getValue(this).documents.count { it["listed"] == null }

/** A small picture of one colour: a 64 x 48 BMP of 32-bit pixels. */
private fun picture(): ByteArray = ByteBuffer.allocate(54 + 64 * 48 * 4).order(ByteOrder.LITTLE_ENDIAN).apply {
    put('B'.code.toByte()).put('M'.code.toByte()).putInt(capacity()).putInt(0).putInt(54)
    putInt(40).putInt(64).putInt(48).putShort(1).putShort(32).putInt(0).putInt(64 * 48 * 4).putLong(0).putLong(0)
    repeat(64 * 48) { putInt(0xFF4A7BB7.toInt()) }
}.array()

private fun page(list: List<JsonObject>, call: Call): JsonObject {
    val page = call.query["page"]?.toInt() ?: 0
    val size = call.query["size"]?.toInt() ?: 20
    val content = list.drop(page * size).take(size)
    return JsonObject().apply {
        add("content", JsonArray().apply { content.forEach(::add) })
        addProperty("last", (page + 1) * size >= list.size)
    }
}

private fun Backend.registerPayment(state: AccountsState, gateway: String, settings: JsonObject, amount: Long?): JsonObject {
    val id = UUID.randomUUID().toString()
    val payment = JsonObject().apply {
        addProperty("paymentId", id)
        addProperty("widgetUrl", "$url/payments/$gateway/$id/form")
        addProperty("paid", false)
        amount?.let { addProperty("amount", it) }
        add("settings", settings)
    }
    state.payments[id] = payment
    return payment
}

internal fun Backend.accountsRoutes(data: JsonObject) {
    val state = AccountsState(data)
    states[this] = state
    val registry = data.getAsJsonArray("registry").map { it.asJsonObject }

    route("GET", "configuration-items/basic") { call ->
        signedIn(call) {
            val basicId = data["basicConfigurationItemId"].asLong
            ok(JsonObject().apply {
                add("basicConfigurationItem", state.items.firstOrNull { it["id"].asLong == basicId } ?: state.items.firstOrNull())
                add("properties", data["properties"])
            })
        }
    }
    route("GET", "configuration-items") { call ->
        signedIn(call) { ok(JsonObject().apply { add("configurationItems", JsonArray().apply { state.items.forEach(::add) }) }) }
    }
    route("GET", "configuration-items/debts") { call -> signedIn(call) { ok(debts(state.items, data.getAsJsonArray("debtTypes"))) } }

    // A personal account is added when the registry knows its number with its last receipt's sum
    // (in kopecks) and the user has not added it yet.
    route("POST", "personal-accounts") { call ->
        signedIn(call) {
            val body = call.json()
            val number = body["accountNumber"]?.asString.orEmpty()
            val known = registry.firstOrNull { it["accountNumber"].asString == number && it["sum"].asLong == body["utilitiesBalance"]?.asLong }
            when {
                known == null -> error(404, "ACCOUNT_NOT_FOUND", "Лицевой счёт не найден", "Проверьте номер лицевого счёта")
                state.items.any { it["accountNumber"]?.asString == number } ->
                    error(409, "ACCOUNT_ALREADY_ADDED", "Лицевой счёт уже добавлен")
                else -> {
                    state.items += known.deepCopy().apply {
                        addProperty("id", (state.items.maxOfOrNull { it["id"].asLong } ?: 0L) + 1)
                    }
                    ok()
                }
            }
        }
    }

    route("GET", "properties") { call -> signedIn(call) { ok(data["properties"]) } }
    // The agreement shows the legal name before sign-in.
    route("GET", "company/legal-name") { ok(gson.toJson(data["legalName"].asString)) }
    route("GET", "company/payment-info") { call -> signedIn(call) { ok(data["companyPaymentInfo"]) } }

    route("POST", "payments/paymo/widget") { call ->
        signedIn(call) { ok(registerPayment(state, "paymo", call.json(), null)) }
    }
    // The router hands a widget instance to whoever shows the router's API key.
    route("POST", "paymo/widget-instances") { call ->
        if (call.header("X-Api-Key") != data["routerApiKey"].asString) {
            error(403, "FORBIDDEN", "Неверный ключ доступа")
        } else {
            val instance = UUID.randomUUID().toString()
            state.widgetInstances += instance
            ok(mapOf("widgetInstanceUrl" to "$url/paymo/widget-instances/$instance"))
        }
    }
    route("POST", "paymo/widget-instances/{instance}") { call ->
        if (call.params["instance"] !in state.widgetInstances) error(404, "NOT_FOUND", "Платёжная форма не найдена")
        else ok(registerPayment(state, "paymo", call.json(), null))
    }
    route("POST", "payments/rbs/register") { call ->
        signedIn(call) {
            val amount = call.query["amount"]?.toLongOrNull() ?: 0L
            if (amount <= 0) error(400, "WRONG_AMOUNT", "Неверная сумма платежа")
            else ok(registerPayment(state, "rbs", call.json(), amount))
        }
    }
    // The gateways' own payment pages are not here: paying is unavailable.
    route("GET", "payments/{gateway}/{paymentId}/form") { error(503, "PAYMENT_UNAVAILABLE", "Оплата недоступна") }
    route("GET", "payments/rbs/{paymentId}") { call ->
        signedIn(call) {
            state.payments[call.params["paymentId"]]?.let { ok(it) } ?: error(404, "NOT_FOUND", "Платёж не найден")
        }
    }

    // Bills: accounts in debt; meters: those whose reading is due.
    route("GET", "notifications/debts") { call ->
        signedIn(call) {
            val accountsInDebt = state.items.count { balance(it, "utilitiesBalance") < 0 || balance(it, "repairsBalance") < 0 }
            val metersDue = data.getAsJsonArray("meters").count { it.asJsonObject["readingDue"].asBoolean }
            ok(mapOf("metersCount" to metersDue, "billCount" to accountsInDebt))
        }
    }

    // Sort "field,desc" or "field" (ascending) over the adverts' string fields.
    route("GET", "adverts") { call ->
        signedIn(call) {
            val sort = call.query["sort"].orEmpty().split(',')
            val adverts = data.getAsJsonArray("adverts").map { it.asJsonObject }.let { list ->
                val field = sort.first()
                if (field.isEmpty()) list else list.sortedBy { it[field]?.asString }
                    .let { if (sort.getOrNull(1) == "desc") it.reversed() else it }
            }
            ok(page(adverts, call))
        }
    }

    // Each document has its file's link; one listed is no longer counted as not viewed.
    route("GET", "profile/documents") { call ->
        signedIn(call) {
            val photos = call.query["photos"].toBoolean()
            val answer = page(state.documents.filter { it["photo"].asBoolean == photos }.map {
                it.deepCopy().apply { remove("photo"); remove("listed"); addProperty("url", "$url/profile/documents/${it["id"]}/file") }
            }, call)
            val listed = answer["content"].asJsonArray.map { it.asJsonObject["id"] }
            state.documents.filter { it["id"] in listed }.forEach { it.addProperty("listed", true) }
            ok(answer)
        }
    }
    // The file, fetched by its link without a session: a one-page PDF, or a small picture for a photo.
    route("GET", "profile/documents/{id}/file") { call ->
        val document = state.documents.firstOrNull { it["id"].asString == call.params["id"] }
        when {
            document == null -> error(404, "NOT_FOUND", "Документ не найден")
            document["photo"].asBoolean -> ok(picture())
            else -> ok(pdf("Document ${document["id"]}"))
        }
    }
    // The multipart body's file part: its name, and whether its type is an image.
    route("POST", "profile/documents") { call ->
        signedIn(call) {
            val text = String(call.body, Charsets.ISO_8859_1)
            val name = Regex("filename=\"([^\"]*)\"").find(text)?.groupValues?.get(1)
            if (name.isNullOrEmpty()) {
                error(400, "FILE_REQUIRED", "Файл не передан")
            } else {
                val document = JsonObject().apply {
                    addProperty("id", state.nextDocumentId++)
                    addProperty("name", String(name.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
                    addProperty("createdDate", LocalDate.now().toString())
                }
                state.documents += document.deepCopy().apply {
                    addProperty("photo", Regex("(?i)Content-Type: image/").containsMatchIn(text))
                }
                ok(document)
            }
        }
    }
    route("DELETE", "profile/documents/{id}") { call ->
        signedIn(call) {
            if (state.documents.removeIf { it["id"].asString == call.params["id"] }) ok()
            else error(404, "NOT_FOUND", "Документ не найден")
        }
    }
}
