/*
 * Binds AdvertsRepository to AdvertsRepositoryImpl over APIMethodsNew; being a Kotlin object, the
 * module is reached via AdvertModule.INSTANCE.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.repository.adverts.AdvertsRepositoryImpl
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository

@Module
object AdvertModule {
    @Provides
    @Singleton
    fun provideAdvertRepository(api: APIMethodsNew): AdvertsRepository = AdvertsRepositoryImpl(api)
}
