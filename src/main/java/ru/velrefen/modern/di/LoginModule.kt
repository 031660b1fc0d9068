/*
 * Binds LoginModelOperations to a LoginModel that needs three collaborators: the router API, the
 * main network API and the ConfigurationManager. The binding is scoped @Singleton, so one
 * component shares the login model.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.LoginModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

@Module
class LoginModule {
    @Provides
    @Singleton
    fun provideLoginModel(routerApi: RouterApi, api: APIMethodsNew, configurationManager: ConfigurationManager): LoginModelOperations =
        LoginModel(routerApi, api, configurationManager)
}
