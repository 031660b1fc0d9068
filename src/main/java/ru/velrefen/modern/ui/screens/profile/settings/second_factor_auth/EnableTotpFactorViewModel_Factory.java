/*
 * Produces EnableTotpFactorViewModel instances as a Dagger Factory over providers of login
 * operations and the saved state handle. create is a static alternative to the constructor, and
 * newInstance is the only place the view model is built.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class EnableTotpFactorViewModel_Factory implements Factory<EnableTotpFactorViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EnableTotpFactorViewModel_Factory(Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EnableTotpFactorViewModel get() {
    // Both providers are queried on every call, so each call returns a new view model built from
    // whatever they currently supply.
    return newInstance(loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static EnableTotpFactorViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnableTotpFactorViewModel_Factory(loginModelProvider, savedStateHandleProvider);
  }

  public static EnableTotpFactorViewModel newInstance(LoginModelOperations loginModel,
      SavedStateHandle savedStateHandle) {
    return new EnableTotpFactorViewModel(loginModel, savedStateHandle);
  }
}
