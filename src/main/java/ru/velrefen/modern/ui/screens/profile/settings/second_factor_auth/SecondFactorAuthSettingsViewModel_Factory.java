/*
 * Produces SecondFactorAuthSettingsViewModel instances as a Dagger Factory from providers of user
 * operations, login operations and the saved state handle. It shares its package with the TOTP
 * enabling factory but adds the user operations dependency. The constructor or create stores the
 * providers, and they are resolved only inside get(), which forwards the three values to
 * newInstance.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class SecondFactorAuthSettingsViewModel_Factory implements Factory<SecondFactorAuthSettingsViewModel> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SecondFactorAuthSettingsViewModel_Factory(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SecondFactorAuthSettingsViewModel get() {
    // Arguments follow the constructor order of user, login and saved state handle, and each call
    // yields a fresh instance.
    return newInstance(userModelProvider.get(), loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static SecondFactorAuthSettingsViewModel_Factory create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SecondFactorAuthSettingsViewModel_Factory(userModelProvider, loginModelProvider, savedStateHandleProvider);
  }

  public static SecondFactorAuthSettingsViewModel newInstance(UserModelOperations userModel,
      LoginModelOperations loginModel, SavedStateHandle savedStateHandle) {
    // Callers that already hold the dependencies can build the view model here without any
    // provider.
    return new SecondFactorAuthSettingsViewModel(userModel, loginModel, savedStateHandle);
  }
}
