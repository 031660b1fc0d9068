/*
 * Binds ServicesSearchModelOperations to a ServicesSearchModel over the injected APIMethodsNew,
 * kept as one instance per Singleton-scoped component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.domain.interactor.ServicesSearchModelOperations
import ru.velrefen.modern.data.model.ServicesSearchModel
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class ServicesSearchModule {

    @Provides
    @Singleton
    fun provideServicesSearchModel(api: APIMethodsNew): ServicesSearchModelOperations = ServicesSearchModel(api)
}
