/*
 * Binds ConfigurationItemInfoModelOperations to a ConfigurationItemInfoModel over APIMethodsNew;
 * as a class module, it needs an instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class ConfigurationItemInfoModule {
    @Provides
    @Singleton
    fun provideConfigurationItemInfoModel(api: APIMethodsNew): ConfigurationItemInfoModelOperations = ConfigurationItemInfoModel(api)
}
