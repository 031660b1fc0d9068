// Part of the backend stand-in (see Backend.kt): sign-in, registration, user, settings, version.
package ru.velrefen.backend

import com.google.gson.JsonObject

internal fun Backend.signInRoutes(data: JsonObject) {
}
