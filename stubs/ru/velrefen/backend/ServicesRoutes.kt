// Part of the backend stand-in (see Backend.kt): services, requests, files, reviews, search.
package ru.velrefen.backend

import com.google.gson.JsonObject

internal fun Backend.servicesRoutes(data: JsonObject) {
}
