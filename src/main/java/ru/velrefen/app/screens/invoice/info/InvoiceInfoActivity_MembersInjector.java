/*
 * Keeps one provider per injected field. On injectMembers it asks each provider for a value and
 * assigns it through a static setter, the configuration model before the login model.
 */
package ru.velrefen.app.screens.invoice.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Dagger member injector that sets the activity's package-private model fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceInfoActivity_MembersInjector implements MembersInjector<InvoiceInfoActivity> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public InvoiceInfoActivity_MembersInjector(
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  // The static factory lets callers build the injector from the providers alone.
  public static MembersInjector<InvoiceInfoActivity> create(
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new InvoiceInfoActivity_MembersInjector(configurationItemInfoModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoActivity instance) {
    // Values come from get at injection time, so whether the activity receives a shared or a fresh
    // instance is decided by the provider, not here.
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  // Static and writing the field directly, so the field must stay visible within this package for
  // this to compile.
  public static void injectConfigurationItemInfoModel(InvoiceInfoActivity instance,
      ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(InvoiceInfoActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
