/*
 * Wires the configuration stack: TogglesRepository and AuthSettingsRepository sit on the APIs,
 * each under its own use case, and ConfigurationManager combines both use cases with
 * AppSettingsManager. Every binding is @Singleton, so within one component each object is built
 * once and shared.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository
import ru.velrefen.modern.data.repository.toggles.TogglesRepository
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase

@Module
class ConfigurationManagerModule {
    /**
     * Asking for ConfigurationManager builds the whole chain below it on first use.
     */
    @Provides
    @Singleton
    fun provideConfigurationManager(
        authSettingsUseCase: AuthSettingsUseCase,
        togglesUseCase: TogglesUseCase,
        appSettingsManager: AppSettingsManager
    ): ConfigurationManager = ConfigurationManager(authSettingsUseCase, togglesUseCase, appSettingsManager)

    @Provides
    @Singleton
    fun provideRegistrationSettingsUseCase(
        repository: AuthSettingsRepository,
        appSettingsManager: AppSettingsManager
    ): AuthSettingsUseCase = AuthSettingsUseCase(repository, appSettingsManager)

    /**
     * RouterApi serves tenant-specific settings and APIMethodsNew the current instance's, while
     * AppSettingsManager gives the fallback router key.
     */
    @Provides
    @Singleton
    fun provideRegistrationSettingsRepository(
        routerApi: RouterApi,
        api: APIMethodsNew,
        appSettingsManager: AppSettingsManager
    ): AuthSettingsRepository = AuthSettingsRepository(routerApi, api, appSettingsManager)

    @Provides
    @Singleton
    fun provideAppSettingsManager(): AppSettingsManager = AppSettingsManager()

    @Provides
    @Singleton
    fun provideTogglesUseCase(repository: TogglesRepository): TogglesUseCase = TogglesUseCase(repository)

    @Provides
    @Singleton
    fun provideTogglesRepository(api: APIMethodsNew): TogglesRepository = TogglesRepository(api)
}
