/*
 * Dagger factory for EmailScreenViewModel. It keeps providers for user operations, login
 * operations and a SavedStateHandle. Each get() resolves all three and passes them to
 * newInstance(), which constructs a new view model. create() is a static equivalent of the
 * constructor, and newInstance() builds the view model directly from values a caller already
 * holds.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class EmailScreenViewModel_Factory implements Factory<EmailScreenViewModel> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * The handle is obtained from this provider at each get() rather than once at construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EmailScreenViewModel_Factory(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EmailScreenViewModel get() {
    // Argument order is user, login, then saved state, matching the view model constructor, and
    // every call creates a separate instance.
    return newInstance(userModelProvider.get(), loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static EmailScreenViewModel_Factory create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EmailScreenViewModel_Factory(userModelProvider, loginModelProvider, savedStateHandleProvider);
  }

  public static EmailScreenViewModel newInstance(UserModelOperations userModel,
      LoginModelOperations loginModel, SavedStateHandle savedStateHandle) {
    return new EmailScreenViewModel(userModel, loginModel, savedStateHandle);
  }
}
