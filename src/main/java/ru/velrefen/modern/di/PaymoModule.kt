/*
 * Binds PaymoModelOperations to a PaymoModel built from the router API and the main network API.
 * The @Singleton scope lets a component share that single model.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.PaymoModel
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi

@Module
class PaymoModule {
    @Provides
    @Singleton
    fun providePaymoModel(routerApi: RouterApi, api: APIMethodsNew): PaymoModelOperations = PaymoModel(routerApi, api)
}
