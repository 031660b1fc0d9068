/*
 * Supplies UserFullNameScreenViewModel instances as a Dagger Factory over three providers: user
 * operations, login operations and the saved state handle. create is a static shortcut for the
 * constructor, and get() resolves the providers and delegates to newInstance.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class UserFullNameScreenViewModel_Factory implements Factory<UserFullNameScreenViewModel> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserFullNameScreenViewModel_Factory(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only references are kept here. No provider is called at construction, so dependencies are
    // resolved on each get().
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserFullNameScreenViewModel get() {
    // Each call builds a new view model, and the factory keeps no instance between calls.
    return newInstance(userModelProvider.get(), loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static UserFullNameScreenViewModel_Factory create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserFullNameScreenViewModel_Factory(userModelProvider, loginModelProvider, savedStateHandleProvider);
  }

  public static UserFullNameScreenViewModel newInstance(UserModelOperations userModel,
      LoginModelOperations loginModel, SavedStateHandle savedStateHandle) {
    // Direct construction path that needs no providers, for callers that already hold the three
    // dependencies.
    return new UserFullNameScreenViewModel(userModel, loginModel, savedStateHandle);
  }
}
