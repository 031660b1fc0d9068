/*
 * Binds SearchModelOperations to a DocumentsSearchModel built on the network API. The binding is
 * scoped @Singleton, so one component shares a single instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.domain.interactor.SearchModelOperations
import ru.velrefen.modern.data.model.DocumentsSearchModel
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class DocumentsSearchModule {

    @Provides
    @Singleton
    fun provideDocumentsSearchModel(api: APIMethodsNew): SearchModelOperations = DocumentsSearchModel(api)
}
