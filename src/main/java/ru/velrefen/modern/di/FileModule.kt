/*
 * Binds FileModelOperations to a FileModel constructed from the network API. The @Singleton scope
 * lets a component keep one shared instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.modern.data.model.FileModel
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class FileModule {

    @Provides
    @Singleton
    fun provideFileModel(api: APIMethodsNew): FileModelOperations = FileModel(api)
}
