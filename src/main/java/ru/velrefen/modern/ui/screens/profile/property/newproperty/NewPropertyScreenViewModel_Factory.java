/*
 * Creates NewPropertyScreenViewModel objects as a Dagger Factory with only two dependencies, login
 * operations and the saved state handle. get() resolves both providers and passes them on to
 * newInstance.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class NewPropertyScreenViewModel_Factory implements Factory<NewPropertyScreenViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NewPropertyScreenViewModel_Factory(Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stored without being called, so a failing provider surfaces only at get().
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewPropertyScreenViewModel get() {
    // The login model is resolved before the saved state handle, matching the view model
    // constructor's parameter order. A fresh view model comes back on each call.
    return newInstance(loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static NewPropertyScreenViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewPropertyScreenViewModel_Factory(loginModelProvider, savedStateHandleProvider);
  }

  public static NewPropertyScreenViewModel newInstance(LoginModelOperations loginModel,
      SavedStateHandle savedStateHandle) {
    return new NewPropertyScreenViewModel(loginModel, savedStateHandle);
  }
}
