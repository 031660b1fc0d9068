/*
 * Fills the three interaction-model fields of a MainActivity instance from Dagger providers.
 * injectMembers pulls one object from each provider and hands it to the matching static setter.
 * The setters assign the fields directly, so those fields must be reachable from this package.
 */
package ru.velrefen.app.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.NotificationsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Queried anew on each injectMembers call; whether it yields a shared object depends on its
   * binding.
   */
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<NotificationsModelOperations> notificationsModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public MainActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<NotificationsModelOperations> notificationsModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.notificationsModelProvider = notificationsModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserModelOperations> userModelProvider,
      Provider<NotificationsModelOperations> notificationsModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new MainActivity_MembersInjector(userModelProvider, notificationsModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in the order user, notifications, login; a provider that throws leaves the
    // later fields unset.
    injectUserModel(instance, userModelProvider.get());
    injectNotificationsModel(instance, notificationsModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Static, so code that already holds a model object can set the field without any provider.
   */
  public static void injectUserModel(MainActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectNotificationsModel(MainActivity instance,
      NotificationsModelOperations notificationsModel) {
    instance.notificationsModel = notificationsModel;
  }

  public static void injectLoginModel(MainActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
