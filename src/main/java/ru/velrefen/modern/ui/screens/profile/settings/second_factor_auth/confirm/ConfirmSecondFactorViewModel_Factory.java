/*
 * Supplies ConfirmSecondFactorViewModel objects through Dagger's Factory interface, with the same
 * shape as the phone variant beside it. Two stored providers are resolved on each get call and fed
 * to newInstance, which calls the constructor. The static create offers the same setup as the
 * public constructor.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class ConfirmSecondFactorViewModel_Factory implements Factory<ConfirmSecondFactorViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ConfirmSecondFactorViewModel_Factory(Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConfirmSecondFactorViewModel get() {
    // Both providers are resolved on each call rather than once, so two get calls return two
    // separate view models, each with freshly fetched dependencies.
    return newInstance(loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static ConfirmSecondFactorViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ConfirmSecondFactorViewModel_Factory(loginModelProvider, savedStateHandleProvider);
  }

  public static ConfirmSecondFactorViewModel newInstance(LoginModelOperations loginModel,
      SavedStateHandle savedStateHandle) {
    return new ConfirmSecondFactorViewModel(loginModel, savedStateHandle);
  }
}
