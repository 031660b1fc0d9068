/*
 * Fills the five dependency fields of a QrNewReceiptActivity from Dagger providers. The
 * constructor or create stores one Provider per dependency. injectMembers then calls get on each
 * provider and passes the result to a static setter that assigns the matching field directly on
 * the activity. Those fields must therefore be visible within this package. The static setters can
 * also be called alone to set a single field without any provider.
 */
package ru.velrefen.app.screens.qr.new_receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class QrNewReceiptActivity_MembersInjector implements MembersInjector<QrNewReceiptActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public QrNewReceiptActivity_MembersInjector(
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.paymoModelProvider = paymoModelProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. It checks nothing, so a null provider only fails
   * with a NullPointerException once injectMembers calls get on it.
   */
  public static MembersInjector<QrNewReceiptActivity> create(
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new QrNewReceiptActivity_MembersInjector(userModelProvider, configurationItemInfoModelProvider, loginModelProvider, paymoModelProvider, configManagerProvider);
  }

  /**
   * Assigns in a fixed order: user, configuration item info, login, payment, configuration
   * manager. A second call asks every provider again and overwrites all five fields.
   */
  @Override
  public void injectMembers(QrNewReceiptActivity instance) {
    // A fresh get per injection means sharing of instances between activities depends entirely on
    // how each provider is scoped.
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectUserModel(QrNewReceiptActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(QrNewReceiptActivity instance,
      ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(QrNewReceiptActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(QrNewReceiptActivity instance, PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  public static void injectConfigManager(QrNewReceiptActivity instance,
      ConfigurationManager configManager) {
    instance.configManager = configManager;
  }
}
