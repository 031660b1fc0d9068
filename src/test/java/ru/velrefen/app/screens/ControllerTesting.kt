/*
 * Helpers for testing screen controllers without their screens. One is a proxy view that queues
 * each call with its arguments for the test to wait on. The others are builders that assemble the
 * configuration manager and LoginModel from the rule's API clients through the app's own DI
 * modules.
 */
package ru.velrefen.app.screens

import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import ru.velrefen.BackendRule
import ru.velrefen.waitFor
import ru.velrefen.data.models.LoginModel
import ru.velrefen.modern.di.ConfigurationManagerModule

/** A screen of view interface [type] that only records what its controller asks of it. */
class RecordingView<V : Any>(type: Class<V>) {
    /**
     * A concurrent queue, so a call recorded from any thread is seen by await's polling.
     */
    private val calls = LinkedBlockingQueue<Pair<String, List<Any?>>>()

    val view: V = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        calls += method.name to args.orEmpty().toList()
        // Every method returns null, so view methods must return Unit or an object; a primitive
        // return type would make the proxy throw.
        null
    })

    /**
     * Waits for the controller's next call of [name], passing over the others, and gives its
     * arguments; the main looper runs meanwhile, as the API's answers arrive there.
     */
    fun await(name: String): List<Any?> {
        while (true) {
            var call: Pair<String, List<Any?>>? = null
            // Calls before the wanted one are dropped for good, so names must be awaited in the
            // order they occur. Each poll gets its own 10 s wait.
            if (!waitFor { calls.poll().also { call = it } != null }) throw AssertionError("$name was not called")
            val (called, args) = call!!
            if (called == name) return args
        }
    }
}

/**
 * The same settings manager is passed to both the registration-settings use case and the
 * configuration manager.
 */
fun BackendRule.configurationManager() = ConfigurationManagerModule().run {
    val appSettings = provideAppSettingsManager()
    provideConfigurationManager(
        provideRegistrationSettingsUseCase(provideRegistrationSettingsRepository(routerApi, api, appSettings), appSettings),
        provideTogglesUseCase(provideTogglesRepository(api)),
        appSettings
    )
}

fun BackendRule.loginModel(): LoginModel = LoginModel(routerApi, api, configurationManager())
