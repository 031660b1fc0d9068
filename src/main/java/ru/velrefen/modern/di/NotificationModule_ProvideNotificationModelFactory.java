/*
 * Dagger factory behind NotificationModule.provideNotificationModel. get() fetches APIMethodsNew
 * from apiProvider and passes it to the static method, which calls the module and rejects null.
 */
package ru.velrefen.modern.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.NotificationsModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * The Singleton scope is only recorded here as metadata. The factory itself keeps no instance, so
 * each get() creates a new NotificationsModel unless the caller caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationModule_ProvideNotificationModelFactory implements Factory<NotificationsModelOperations> {
  private final NotificationModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public NotificationModule_ProvideNotificationModelFactory(NotificationModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsModelOperations get() {
    return provideNotificationModel(module, apiProvider.get());
  }

  public static NotificationModule_ProvideNotificationModelFactory create(NotificationModule module, Provider<APIMethodsNew> apiProvider) {
    return new NotificationModule_ProvideNotificationModelFactory(module, apiProvider);
  }

  public static NotificationsModelOperations provideNotificationModel(NotificationModule instance, APIMethodsNew api) {
    // A null from the module surfaces as a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationModel(api));
  }
}
