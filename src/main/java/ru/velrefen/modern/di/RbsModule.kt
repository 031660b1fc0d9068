/*
 * Binds RbsModelOperations to an RbsModel built over the network API. The @Singleton scope lets
 * one component share that model.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.RbsModel
import ru.velrefen.domain.interactor.RbsModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class RbsModule {
    @Provides
    @Singleton
    fun provideRbsModel(api: APIMethodsNew): RbsModelOperations = RbsModel(api)
}
