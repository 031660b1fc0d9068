// Part of the backend stand-in (see Backend.kt): accounts, property, payments, adverts, documents, notifications.
package ru.velrefen.backend

import com.google.gson.JsonObject

internal fun Backend.accountsRoutes(data: JsonObject) {
}
