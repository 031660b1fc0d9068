/*
 * Supplies PersonalDataFullViewModel instances through Dagger's Factory interface, with the only
 * dependency, a LoginModelOperations, coming from the provider stored at construction.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData.full;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class PersonalDataFullViewModel_Factory implements Factory<PersonalDataFullViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public PersonalDataFullViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public PersonalDataFullViewModel get() {
    // No instance is kept: each get() resolves the provider anew and passes the result straight to
    // newInstance.
    return newInstance(loginModelProvider.get());
  }

  public static PersonalDataFullViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    // Has the same effect as the public constructor and only forwards the provider.
    return new PersonalDataFullViewModel_Factory(loginModelProvider);
  }

  public static PersonalDataFullViewModel newInstance(LoginModelOperations loginModel) {
    return new PersonalDataFullViewModel(loginModel);
  }
}
