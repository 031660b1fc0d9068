/*
 * Fills the activity's loginModel field from a Provider. injectMembers fetches one instance per
 * call and assigns it directly, which requires that field to be non-private.
 */
package ru.velrefen.app.screens.autoverification.account_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AccountInfoActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AccountInfoActivity> create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new AccountInfoActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(AccountInfoActivity instance,
      LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
