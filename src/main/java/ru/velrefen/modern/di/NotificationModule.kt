/*
 * Binds NotificationsModelOperations to a NotificationsModel created from the network API. The
 * @Singleton scope lets a component reuse one instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.NotificationsModel
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class NotificationModule {
    @Provides
    @Singleton
    fun provideNotificationModel(api: APIMethodsNew): NotificationsModelOperations = NotificationsModel(api)
}
