/*
 * Offers the router's version check for the injected router context in two forms: a Flow and a
 * callback call.
 */
package ru.velrefen.modern.data.repository.version_app

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.domain.data.repository.AppVersionRepository

/**
 * The version check for the app's router context; the router reads the version from the
 * App-Version header every request carries.
 */
class AppVersionRepositoryImpl @Inject constructor(
    private val routerContext: String,
    private val routerApi: RouterApi
) : AppVersionRepository {

    /**
     * As a getter, each access makes a new cold Flow. The request runs on collect, HTTP errors
     * arrive inside the Response, and connection failures throw to the collector.
     */
    val checkVersion: Flow<Response<CheckVersionResult>>
        get() = flow { emit(routerApi.checkVersionResponse(routerContext)) }

    /**
     * A 2xx without a body reaches callback as null.
     */
    override fun checkVersion(callback: (CheckVersionResult?) -> Unit, errorCallback: (ErrorModelNew) -> Unit) =
        routerApi.checkVersion(routerContext).request(callback, errorCallback)
}
