/*
 * Binds AppVersionRepository to AppVersionRepositoryImpl with the graph's router context String
 * and RouterApi. Because the module is a class and not an object, it needs an instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
import ru.velrefen.modern.domain.data.repository.AppVersionRepository

@Module
class AppVersionModule {
    @Provides
    @Singleton
    fun provideAppVersionRepository(routerContext: String, routerApi: RouterApi): AppVersionRepository =
        AppVersionRepositoryImpl(routerContext, routerApi)
}
