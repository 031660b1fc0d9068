/*
 * Binds ServiceModelOperations to a ServiceModel built on the injected APIMethodsNew, so callers
 * see only the interface. There is one instance per Singleton-scoped component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class ServicesModule {

    @Provides
    @Singleton
    fun provideServiceModel(api: APIMethodsNew): ServiceModelOperations = ServiceModel(api)
}
