/*
 * Dagger members injector for AgreementActivity: it takes a LoginModelOperations from its provider
 * and writes it into the activity's injected field.
 */
package ru.velrefen.app.screens.login.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AgreementActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AgreementActivity> create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new AgreementActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // Asks the provider for a value on every call, so the provider decides whether instances are
    // shared.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(AgreementActivity instance, LoginModelOperations loginModel) {
    // Assigns the package-visible field directly, so that field cannot be made private.
    instance.loginModel = loginModel;
  }
}
