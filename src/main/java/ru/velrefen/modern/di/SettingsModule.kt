/*
 * Provides a new SettingsModel over APIMethodsNew. It is unscoped, so each injection gets its own
 * instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import ru.velrefen.domain.models.profile.SettingsModel
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class SettingsModule {
    @Provides
    fun provideSettingsModel(api: APIMethodsNew): SettingsModel = SettingsModel(api)
}
