/*
 * Supplies ConfirmCodeViewModel objects to Dagger from a login model, a SavedStateHandle from the
 * Android lifecycle library and a configuration manager. get pulls one value from each provider
 * and forwards them to newInstance, which invokes the constructor. create is a static way to build
 * the factory itself.
 */
package ru.velrefen.app.screens.newregistration.confirmcode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class ConfirmCodeViewModel_Factory implements Factory<ConfirmCodeViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * The saved-state handle comes through a provider like the other dependencies, so whatever
   * binding supplies it decides which handle the view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public ConfirmCodeViewModel_Factory(Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ConfirmCodeViewModel get() {
    // Providers are read in constructor order, and each call yields a new view model.
    return newInstance(loginModelProvider.get(), savedStateHandleProvider.get(), configManagerProvider.get());
  }

  public static ConfirmCodeViewModel_Factory create(Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new ConfirmCodeViewModel_Factory(loginModelProvider, savedStateHandleProvider, configManagerProvider);
  }

  public static ConfirmCodeViewModel newInstance(LoginModelOperations loginModel,
      SavedStateHandle savedStateHandle, ConfigurationManager configManager) {
    return new ConfirmCodeViewModel(loginModel, savedStateHandle, configManager);
  }
}
