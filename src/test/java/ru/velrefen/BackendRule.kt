/*
 * Before each test, the one shared Backend is reset and its URL becomes the repository's endpoint;
 * after each test, frames run so that late answers land. The two API clients are lazy, so each is
 * built on first use, after before() has set the endpoint.
 */
package ru.velrefen

import org.junit.rules.ExternalResource
import ru.velrefen.backend.Backend
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.di.RetrofitModule

/**
 * Points the app at the backend stand-in, started once on a free loopback port, with its state
 * seeded afresh for each test; gives the API clients as RetrofitModule builds them.
 */
class BackendRule : ExternalResource() {
    private val module = RetrofitModule()
    val backend get() = BACKEND

    /**
     * Lazy per rule instance, so a test that never calls the API builds no client. Both clients
     * share the one RetrofitModule.
     */
    val api: APIMethodsNew by lazy {
        val logging = module.provideHttpLoggingInterceptor()
        module.provideApiMethods(module.provideRetrofit(module.provideOkHttp(logging), module.provideGson()))
    }

    val routerApi: RouterApi by lazy {
        val logging = module.provideHttpLoggingInterceptor()
        module.provideRouterApi(module.provideRouterRetrofit(module.provideRouterOkHttp(logging), module.provideGson()))
    }

    override fun before() {
        BACKEND.reset()
        LocalRepository.getInstance().endpoint = BACKEND.url
    }

    /** Answers still on their way reach this test's screens, not the next test's. */
    override fun after() = runFrames(20)

    companion object {
        // One Backend per JVM: the lazy start runs once. The router endpoint property, with a
        // trailing slash, is set at that start, which before() triggers ahead of any router client
        // being built.
        private val BACKEND by lazy {
            Backend().start().also { System.setProperty("ru.velrefen.router_endpoint", it.url + "/") }
        }
    }
}
