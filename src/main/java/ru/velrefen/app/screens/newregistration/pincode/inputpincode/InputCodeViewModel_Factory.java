/*
 * Supplies InputCodeViewModel instances to Dagger, pairing an AppVersionRepository with a
 * LoginModelOperations, each taken from its own provider at request time.
 */
package ru.velrefen.app.screens.newregistration.pincode.inputpincode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;

public final class InputCodeViewModel_Factory implements Factory<InputCodeViewModel> {
  /**
   * Declared against the AppVersionRepository interface, so any implementation bound in the graph
   * can be injected.
   */
  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public InputCodeViewModel_Factory(
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public InputCodeViewModel get() {
    // The repository provider is queried before the login model provider because arguments are
    // evaluated left to right, and a fresh view model is built on each call.
    return newInstance(appVersionRepositoryProvider.get(), loginModelProvider.get());
  }

  public static InputCodeViewModel_Factory create(
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    // Provider arguments keep the same order as the constructor parameters.
    return new InputCodeViewModel_Factory(appVersionRepositoryProvider, loginModelProvider);
  }

  public static InputCodeViewModel newInstance(AppVersionRepository appVersionRepository,
      LoginModelOperations loginModel) {
    return new InputCodeViewModel(appVersionRepository, loginModel);
  }
}
