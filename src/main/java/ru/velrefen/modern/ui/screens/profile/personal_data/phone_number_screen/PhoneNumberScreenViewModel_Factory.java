/*
 * Builds PhoneNumberScreenViewModel instances from four injected providers as a Dagger Factory.
 * The constructor and create only store the providers. Nothing is resolved until get(), which
 * pulls one value from each provider and passes them to newInstance, the single place that calls
 * the view model constructor.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class PhoneNumberScreenViewModel_Factory implements Factory<PhoneNumberScreenViewModel> {
  /**
   * Provider fields are set once and never null-checked, so a null provider fails only when get()
   * calls it.
   */
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PhoneNumberScreenViewModel_Factory(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhoneNumberScreenViewModel get() {
    // Every call queries each provider afresh and builds a new view model. The arguments go in the
    // constructor's order, so reordering its parameters means updating this line and newInstance
    // together.
    return newInstance(userModelProvider.get(), configurationManagerProvider.get(), loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static PhoneNumberScreenViewModel_Factory create(
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhoneNumberScreenViewModel_Factory(userModelProvider, configurationManagerProvider, loginModelProvider, savedStateHandleProvider);
  }

  public static PhoneNumberScreenViewModel newInstance(UserModelOperations userModel,
      ConfigurationManager configurationManager, LoginModelOperations loginModel,
      SavedStateHandle savedStateHandle) {
    return new PhoneNumberScreenViewModel(userModel, configurationManager, loginModel, savedStateHandle);
  }
}
