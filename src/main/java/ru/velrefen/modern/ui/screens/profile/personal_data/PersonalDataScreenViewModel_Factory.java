/*
 * Dagger factory for PersonalDataScreenViewModel. It stores providers for user operations, login
 * operations and a SavedStateHandle. Each get() pulls one value from each provider and passes them
 * to newInstance(), which calls the view model constructor. create() mirrors the constructor, and
 * newInstance() lets a caller build the view model from values it already holds.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class PersonalDataScreenViewModel_Factory implements Factory<PersonalDataScreenViewModel> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * The handle is obtained from this provider at each get() instead of being captured when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PersonalDataScreenViewModel_Factory(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PersonalDataScreenViewModel get() {
    // Argument order is user, login, then saved state, matching newInstance() and the view model
    // constructor.
    return newInstance(userModelProvider.get(), loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static PersonalDataScreenViewModel_Factory create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PersonalDataScreenViewModel_Factory(userModelProvider, loginModelProvider, savedStateHandleProvider);
  }

  public static PersonalDataScreenViewModel newInstance(UserModelOperations userModel,
      LoginModelOperations loginModel, SavedStateHandle savedStateHandle) {
    return new PersonalDataScreenViewModel(userModel, loginModel, savedStateHandle);
  }
}
