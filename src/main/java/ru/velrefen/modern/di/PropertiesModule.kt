/*
 * Binds PropertiesModelOperations to a PropertiesModel that needs no dependencies, scoped
 * @Singleton.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.domain.interactor.PropertiesModelOperations

@Module
class PropertiesModule {
    @Provides
    @Singleton
    fun providePropertiesModel(): PropertiesModelOperations = PropertiesModel()
}
