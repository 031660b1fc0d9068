/*
 * Builds PersonalDataViewModel objects for Dagger's Factory contract, taking the single
 * LoginModelOperations dependency from a held provider at each request.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public PersonalDataViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // Each call asks the provider again and constructs a new view model, so nothing is cached
    // here.
    return newInstance(loginModelProvider.get());
  }

  public static PersonalDataViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new PersonalDataViewModel_Factory(loginModelProvider);
  }

  /**
   * Skips the provider for callers that already hold the dependency; get() also routes through
   * here.
   */
  public static PersonalDataViewModel newInstance(LoginModelOperations loginModel) {
    return new PersonalDataViewModel(loginModel);
  }
}
