/*
 * Sets the login model on an EnterAddressActivity from a Provider, asking the provider for an
 * instance each time injectMembers runs; the field is assigned directly, which needs it to be
 * non-private in the same package.
 */
package ru.velrefen.app.screens.login.address_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class EnterAddressActivity_MembersInjector implements MembersInjector<EnterAddressActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public EnterAddressActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<EnterAddressActivity> create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new EnterAddressActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(EnterAddressActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(EnterAddressActivity instance,
      LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
