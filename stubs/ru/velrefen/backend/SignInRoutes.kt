// Part of the backend stand-in (see Backend.kt): sign-in, registration, user, settings, version.
package ru.velrefen.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import java.util.WeakHashMap

private val authSettings = WeakHashMap<Backend, JsonObject>()

/** What only a test may do: the server's auth settings switch to [mode] (an AuthMode's name). */
fun Backend.setAuthMode(mode: String) = synchronized(this) { authSettings.getValue(this).addProperty("authMode", mode) }

/**
 * Users are kept by phone (digits only). A sign-in gives a session token (X-Auth-Tenant-Token) or,
 * while second factors are pending, a temporary one (X-Authorization). A code "sent" over a
 * channel is the data file's code for that channel, accepted only after it was sent.
 */
internal fun Backend.signInRoutes(data: JsonObject) {
    val users = data.getAsJsonArray("users").map { it.asJsonObject.deepCopy() }
        .associateBy { digits(it["phone"].asString) }.toMutableMap()
    val codes = data.getAsJsonObject("codes")
    val settings = data.getAsJsonObject("authSettings")
    val router = data.getAsJsonObject("router")
    val sessions = mutableMapOf<String, String>()
    val pending = mutableMapOf<String, String>()
    val sent = mutableSetOf<String>()

    fun session(phone: String) = UUID.randomUUID().toString().also { sessions[it] = phone }
    fun signedIn(call: Call) = call.header("X-Auth-Tenant-Token")?.let { sessions[it] }?.let { users[it] }
    fun preLogin(call: Call) = call.header("X-Authorization")?.let { pending[it] }
    val unauthorized = error(401, "401", "Требуется авторизация")
    val wrongCode = error(400, "WRONG_CODE", "Неверный код", "Неверный код подтверждения")

    fun factors(user: JsonObject) = user.getAsJsonObject("factors")
    fun confirmedFactors(user: JsonObject) = factors(user).entrySet().filter { it.value.asBoolean }.map { it.key }

    fun sendCode(phone: String, channel: String, user: JsonObject?): Reply {
        sent += "$phone:$channel"
        val destination = if (channel == "EMAIL") user?.get("email")?.asString else "+$phone"
        return ok(mapOf("secondsToNextCode" to data["secondsToNextCode"].asInt, "destination" to destination))
    }

    fun codeIsRight(phone: String, channel: String, code: String?) =
        (channel == "TOTP" || "$phone:$channel" in sent) && codes[channel]?.asString == code

    fun findUser(login: JsonObject): JsonObject? {
        val phone = login["phone"]?.takeIf { !it.isJsonNull }?.asString
        val email = login["email"]?.takeIf { !it.isJsonNull }?.asString
        return if (phone != null) users[digits(phone)] else users.values.firstOrNull { it["email"]?.asString == email }
    }

    fun passwordIsRight(login: JsonObject, user: JsonObject?) =
        user?.get("password") != null && user["password"].asString == login["password"]?.asString

    val wrongPassword = error(400, "TRC114", "Неверный логин или пароль")
    val wrongPasswords = mutableMapOf<String, Int>()
    val lockedUntil = mutableMapOf<String, Long>()

    // A user's login is locked for lockSeconds after maxWrongPasswords wrong passwords in a row;
    // gives the error to answer, or null for the right password.
    fun checkPassword(login: JsonObject, user: JsonObject?): Reply? {
        val phone = user?.get("phone")?.asString ?: return wrongPassword
        val secondsLeft = ((lockedUntil[phone] ?: 0L) - System.currentTimeMillis() + 999) / 1000
        fun locked(seconds: Long) = error(400, "TRC112", "Вход временно заблокирован", data = mapOf("seconds" to seconds))
        if (secondsLeft > 0) return locked(secondsLeft)
        if (passwordIsRight(login, user)) return null.also { wrongPasswords.remove(phone) }
        if (wrongPasswords.merge(phone, 1, Int::plus)!! < data["maxWrongPasswords"].asInt) return wrongPassword
        wrongPasswords.remove(phone)
        lockedUntil[phone] = System.currentTimeMillis() + data["lockSeconds"].asLong * 1000
        return locked(data["lockSeconds"].asLong)
    }

    route("POST", "auth/login") { call ->
        val login = call.json()
        val user = findUser(login)
        checkPassword(login, user) ?: ok(mapOf("token" to session(digits(user!!["phone"].asString))))
    }

    route("POST", "auth/2fa/login") { call ->
        val login = call.json()
        val user = findUser(login)
        checkPassword(login, user)?.let { return@route it }
        val phone = digits(user!!["phone"].asString)
        val confirmed = confirmedFactors(user)
        when {
            confirmed.isNotEmpty() -> ok(mapOf("result" to "SECOND_FACTOR_AUTH_REQUIRED", "factors" to confirmed,
                "token" to UUID.randomUUID().toString().also { pending[it] = phone }))
            settings["authMode"].asString == "NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED" ->
                ok(mapOf("result" to "SECOND_FACTOR_AUTH_SETUP_REQUIRED", "factors" to listOf<String>(),
                    "token" to UUID.randomUUID().toString().also { pending[it] = phone }))
            else -> ok(mapOf("result" to "SUCCESS", "legacyToken" to session(phone)))
        }
    }

    route("POST", "auth/2fa/login/code") { call ->
        val phone = preLogin(call) ?: return@route unauthorized
        sendCode(phone, call.json()["factor"].asString, users[phone])
    }

    // Confirms a factor being set up before sign-in, which then signs the user in; a factor set up
    // before only answers that the sign-in's second step is still to come.
    route("POST", "auth/2fa/login/confirm") { call ->
        val phone = preLogin(call) ?: return@route unauthorized
        val body = call.json()
        val type = body["type"].asString
        if (!codeIsRight(phone, type, body["confirmCode"].asString)) return@route wrongCode
        val factors = factors(users.getValue(phone))
        if (factors[type]?.asBoolean == true) {
            ok(mapOf("result" to "SECOND_FACTOR_AUTH_REQUIRED"))
        } else {
            factors.addProperty(type, true)
            pending.values.remove(phone)
            ok(mapOf("result" to "SUCCESS", "legacyToken" to session(phone)))
        }
    }

    route("POST", "auth/2fa/login/second") { call ->
        val phone = preLogin(call)?.takeIf { it == digits(call.query["phone"].orEmpty()) } ?: return@route unauthorized
        val body = call.json()
        val type = body["type"].asString
        if (type !in confirmedFactors(users.getValue(phone)) || !codeIsRight(phone, type, body["confirmCode"].asString)) {
            return@route wrongCode
        }
        pending.values.remove(phone)
        ok(mapOf("result" to "SUCCESS", "legacyToken" to session(phone)))
    }

    route("GET", "auth/2fa/factors") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        ok(factors(user).entrySet().map { mapOf("factor" to it.key, "confirmed" to it.value.asBoolean) })
    }

    route("POST", "auth/2fa/factors") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        val factor = call.json()["factor"].asString
        val factors = factors(user)
        if (!factors.has(factor)) factors.addProperty(factor, false)
        ok(mapOf("totpSecretKey" to if (factor == "TOTP") data["totpSecretKey"].asString else null,
            "confirmed" to factors[factor].asBoolean))
    }

    route("DELETE", "auth/2fa/factors/{factor}") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        if (factors(user).remove(call.params["factor"]) == null) error(404, "404", "Способ входа не найден") else ok()
    }

    route("POST", "auth/2fa/code") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        sendCode(digits(user["phone"].asString), call.json()["factor"].asString, user)
    }

    route("POST", "auth/2fa/confirm") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        val body = call.json()
        val type = body["type"].asString
        if (!codeIsRight(digits(user["phone"].asString), type, body["confirmCode"].asString)) return@route wrongCode
        factors(user).addProperty(type, true)
        ok()
    }

    route("POST", "auth/logout") { call ->
        signedIn(call) ?: return@route unauthorized
        sessions.remove(call.header("X-Auth-Tenant-Token"))
        ok()
    }

    authSettings[this] = settings
    route("GET", "auth/settings") { ok(settings) }

    route("GET", "toggles") { ok(data["toggles"]) }

    route("GET", "tenant/status") { call ->
        val user = users[digits(call.query["phone"].orEmpty())] ?: return@route error(404, "TRC434", "Пользователь не найден")
        ok(mapOf("reregistrationRequired" to user["reregistrationRequired"].asBoolean, "token" to null))
    }

    route("POST", "registration/code") { call ->
        val body = call.json()
        val phone = digits(body["phone"].asString)
        sendCode(phone, body["type"].asString, users[phone])
    }

    // The old registration's last step: the code sent by SMS or call signs the user in.
    route("POST", "registration/confirm") { call ->
        val body = call.json()
        val phone = digits(body["phone"].asString)
        val code = body["code"].asString
        if (listOf("SMS", "FLASH_CALL").none { codeIsRight(phone, it, code) }) return@route wrongCode
        users.getOrPut(phone) { newUser(phone, JsonObject()) }
        ok(mapOf("token" to session(phone)))
    }

    route("POST", "registration/tenant") { call ->
        val info = call.json()
        val phone = digits(info["phone"]?.asString.orEmpty())
        if (phone.isEmpty()) return@route error(400, "400", "Не указан телефон")
        if (phone in users) return@route error(409, "409", "Пользователь уже зарегистрирован")
        val user = newUser(phone, info)
        users[phone] = user
        ok(userJson(user))
    }

    route("POST", "registration/address/check") { call ->
        val address = call.json()
        data.getAsJsonArray("addresses").map { it.asJsonObject }.firstOrNull { item ->
            listOf("city", "street", "house").all { item[it].asString.equals(address[it]?.asString, ignoreCase = true) }
        }?.let { ok(it["configurationItem"]) } ?: error(404, "404", "Адрес не найден")
    }

    route("GET", "registration/addresses") { call ->
        if (call.query["apiKey"] != router["apiKey"].asString) return@route error(403, "403", "Неверный ключ")
        val page = call.query["page"]!!.toInt()
        val perPage = call.query["perPage"]!!.toInt()
        ok(data.getAsJsonArray("addresses").map { it.asJsonObject["configurationItem"] }.drop(page * perPage).take(perPage))
    }

    route("GET", "registration/cities") { call ->
        val query = call.query["query"].orEmpty()
        ok(data.getAsJsonObject("streets").keySet().filter { it.contains(query, ignoreCase = true) }.map { mapOf("name" to it) })
    }

    route("GET", "registration/streets") { call ->
        val query = call.query["query"].orEmpty()
        val streets = data.getAsJsonObject("streets")[call.query["city"].orEmpty()]?.asJsonArray ?: JsonArray()
        ok(streets.map { it.asString }.filter { it.contains(query, ignoreCase = true) }.map { mapOf("name" to it) })
    }

    fun account(number: String?) =
        data.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it["number"].asString == number }

    route("POST", "registration/accounts/find") { call ->
        account(call.json()["manualAccountNumber"]?.asString)?.let { ok(listOf(JsonObject())) }
            ?: error(404, "404", "Лицевой счёт не найден")
    }

    route("POST", "registration/accounts/check-sum") { call ->
        val body = call.json()
        val account = account(body["manualAccountNumber"]?.asString) ?: return@route error(404, "404", "Лицевой счёт не найден")
        if (account["sum"].asLong == body["sum"]?.asLong) ok(true) else error(404, "404", "Сумма не совпадает")
    }

    route("POST", "registration/account") { call ->
        val body = call.json()
        val account = account(body["accountNumber"]?.asString) ?: return@route error(404, "TRC484", "Лицевой счёт не найден")
        ok(mapOf("isSumCorrect" to (account["sum"].asLong == body["utilitiesBalance"]?.asLong)))
    }

    // A person ESIA knows signs in when the phone is a user's; else the answer is 404 with the
    // person's data as the message, for the registration to go on with.
    route("POST", "esia/auth") { call ->
        val person = data.getAsJsonObject("esia")[call.json()["code"].asString]?.asJsonObject
            ?: return@route error(400, "ESIA_ERROR", "Ошибка входа через Госуслуги")
        val phone = digits(person["phone"].asString)
        if (phone !in users) return@route error(404, "404", "Пользователь не найден", person.toString())
        ok(mapOf("esiaData" to person, "status" to "TENANT_LOGGED_IN", "token" to session(phone)))
    }

    route("GET", "user") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        ok(mapOf("user" to userJson(user), "debtorInfo" to mapOf("isDebtor" to (user["isDebtor"]?.asBoolean == true)),
            "notViewedDocumentCount" to notViewedDocumentCount()))
    }

    route("PUT", "user/name") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        val name = call.json()
        listOf("firstName", "lastName", "middleName").forEach { user.add(it, name[it]) }
        ok()
    }

    route("POST", "user/email") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        val email = call.query["email"].orEmpty()
        if (email == user["email"]?.asString) return@route error(400, "EMAIL_EXIST", "Этот e-mail уже указан")
        user.addProperty("newNotConfirmedEmail", email)
        ok()
    }

    route("DELETE", "user/email") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        user.remove("newNotConfirmedEmail")
        ok()
    }

    route("POST", "user/phone") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        val body = call.json()
        val phone = digits(body["phone"].asString)
        if (phone in users) return@route error(400, "PHONE_EXIST", "Этот телефон уже используется")
        sendCode(phone, body["type"].asString, user)
        ok()
    }

    // The new phone is the user's once the code sent to it by user/phone is given.
    route("PUT", "user/phone") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        val body = call.json()
        val phone = digits(body["phone"].asString)
        val code = body["code"]?.asString
        if (codes.keySet().none { it != "TOTP" && codeIsRight(phone, it, code) }) return@route wrongCode
        users.remove(digits(user["phone"].asString))
        user.addProperty("phone", phone)
        users[phone] = user
        sessions.replaceAll { _, owner -> if (users[owner] == null) phone else owner }
        ok()
    }

    // Binding checks the code with the ESIA data, as esia/auth does; the user is then verified.
    route("POST", "user/esia") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        data.getAsJsonObject("esia")[call.json()["code"].asString]
            ?: return@route error(400, "ESIA_ERROR", "Ошибка входа через Госуслуги")
        user.addProperty("isVerified", true)
        ok()
    }

    route("DELETE", "user/esia") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        user.addProperty("isVerified", false)
        ok()
    }

    route("DELETE", "user") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        val phone = digits(user["phone"].asString)
        users.remove(phone)
        sessions.values.removeAll { it == phone }
        ok()
    }

    route("PUT", "user/mailing/advertising") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        user.addProperty("advertisingMailing", if (call.query["value"] == "true") "ACCEPT" else "DECLINE")
        ok()
    }

    route("PUT", "user/mailing/request-status") { call ->
        val user = signedIn(call) ?: return@route unauthorized
        user.addProperty("needSendEmail", call.query["value"] == "true")
        ok()
    }

    route("GET", "settings/locales") { ok(data["locales"]) }

    // The router: every instance it knows is this server.
    fun instances(name: String) = ok(listOf(mapOf("url" to url, "name" to name)))
    fun tenant(call: Call): JsonObject? = call.query["tenantId"]?.let { router.getAsJsonObject("tenants")[it]?.asJsonObject }
        ?.takeIf { call.query["configurationId"] == router["apiKey"].asString }

    route("GET", "ping") { ok() }

    route("GET", "instances") { call ->
        if (digits(call.query["phone"].orEmpty()) in users) instances(router["name"].asString)
        else error(404, "TRC434", "Пользователь не найден")
    }

    route("GET", "instances/brand") { call ->
        tenant(call)?.let { instances(it["name"].asString) } ?: error(404, "404", "Организация не найдена")
    }

    route("GET", "registration/settings") { call ->
        val tenant = tenant(call) ?: return@route error(404, "404", "Организация не найдена")
        ok(settings.deepCopy().apply {
            addProperty("url", url)
            addProperty("isClientRegistrationEnable", tenant["registrationEnabled"].asBoolean)
        })
    }

    route("GET", "version/check") { call ->
        val versions = data.getAsJsonObject("versions")
        val version = (versions[call.query["context"].orEmpty()] ?: versions["default"]).asJsonObject
        val required = compareVersions(call.header("App-Version").orEmpty(), version["minVersion"].asString) < 0
        ok(mapOf("updateRequired" to required, "linkToStore" to version["linkToStore"].asString))
    }
}

private fun digits(phone: String) = phone.filter(Char::isDigit)

private fun newUser(phone: String, info: JsonObject) = JsonObject().apply {
    addProperty("id", phone.takeLast(6).toLong())
    addProperty("phone", phone)
    listOf("firstName", "middleName", "lastName", "email").forEach { info[it]?.let { value -> add(it, value) } }
    add("factors", JsonObject())
    addProperty("reregistrationRequired", false)
}

private fun userJson(user: JsonObject): JsonElement = JsonObject().apply {
    listOf("id", "firstName", "lastName", "middleName", "newNotConfirmedEmail", "needSendEmail", "advertisingMailing",
        "createdDate", "isVerified").forEach { name -> user[name]?.let { add(name, it) } }
    addProperty("phone", user["phone"].asString)
    addProperty("mainPhone", user["phone"].asString)
    user["email"]?.let { add("mainEmail", it) }
}

/** Compares dotted versions part by part: "1.9" < "1.10"; an empty version is the lowest. */
private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').mapNotNull { it.toIntOrNull() }
    val y = b.split('.').mapNotNull { it.toIntOrNull() }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return if (x.isEmpty() && y.isNotEmpty()) -1 else 0
}
