/*
 * Builds ConfirmPhoneSecondFactorViewModel objects under Dagger's Factory contract. The two
 * providers are kept from construction, and each get call asks both for a value and passes them to
 * newInstance, which runs the view model constructor. create wraps the constructor, and
 * newInstance builds a view model from values the caller already has.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class ConfirmPhoneSecondFactorViewModel_Factory implements Factory<ConfirmPhoneSecondFactorViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ConfirmPhoneSecondFactorViewModel_Factory(
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConfirmPhoneSecondFactorViewModel get() {
    // The providers are asked in constructor parameter order on every call and nothing is cached,
    // so each call yields a new view model built from what the providers return at that moment.
    return newInstance(loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static ConfirmPhoneSecondFactorViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ConfirmPhoneSecondFactorViewModel_Factory(loginModelProvider, savedStateHandleProvider);
  }

  public static ConfirmPhoneSecondFactorViewModel newInstance(LoginModelOperations loginModel,
      SavedStateHandle savedStateHandle) {
    return new ConfirmPhoneSecondFactorViewModel(loginModel, savedStateHandle);
  }
}
