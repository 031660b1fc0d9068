/*
 * Binds UserModelOperations to a UserModel built on the injected APIMethodsNew, one instance per
 * Singleton-scoped component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class UserModule {
    @Provides
    @Singleton
    fun provideUserModel(api: APIMethodsNew): UserModelOperations = UserModel(api)
}
