/*
 * Dagger members injector that sets TenantInfoActivity's loginModel field, calling the provider's
 * get on each injectMembers call.
 */
package ru.velrefen.app.screens.autoverification.tenant_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class TenantInfoActivity_MembersInjector implements MembersInjector<TenantInfoActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public TenantInfoActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<TenantInfoActivity> create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new TenantInfoActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(TenantInfoActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(TenantInfoActivity instance,
      LoginModelOperations loginModel) {
    // Assigns the field directly, which works because loginModel is package-visible rather than
    // private.
    instance.loginModel = loginModel;
  }
}
