/*
 * Binds the ProfileDocumentsRepository interface to a ProfileDocumentsRepositoryImpl created over
 * the network API, so consumers depend on the domain-layer type. The @Singleton scope allows one
 * shared repository per component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.repository.profile_documents.ProfileDocumentsRepositoryImpl
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository

@Module
class ProfileDocumentsModule {
    @Provides
    @Singleton
    fun provideProfileDocumentsRepository(api: APIMethodsNew): ProfileDocumentsRepository = ProfileDocumentsRepositoryImpl(api)
}
