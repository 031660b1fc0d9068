/*
 * Binds App.routerContext as an unqualified String, so an injected String without a qualifier gets
 * it.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.App

@Module
object AppModule {
    @Provides
    @Singleton
    fun provideRouterContext(): String = App.routerContext
}
