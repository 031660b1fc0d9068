/*
 * Creates PropertyScreenViewModel objects as a Dagger Factory from providers of configuration item
 * info operations, login operations and the saved state handle. The three final fields hold the
 * providers passed to the constructor or to create. get() reads one value from each per call, and
 * newInstance builds the view model with those values in its constructor's parameter order.
 */
package ru.velrefen.modern.ui.screens.profile.property;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;

public final class PropertyScreenViewModel_Factory implements Factory<PropertyScreenViewModel> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PropertyScreenViewModel_Factory(
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PropertyScreenViewModel get() {
    // No result is cached, so two calls yield two distinct view models even if the providers
    // return the same dependencies.
    return newInstance(configurationItemInfoModelProvider.get(), loginModelProvider.get(), savedStateHandleProvider.get());
  }

  public static PropertyScreenViewModel_Factory create(
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to calling the constructor directly, with no added checks.
    return new PropertyScreenViewModel_Factory(configurationItemInfoModelProvider, loginModelProvider, savedStateHandleProvider);
  }

  public static PropertyScreenViewModel newInstance(
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      LoginModelOperations loginModel, SavedStateHandle savedStateHandle) {
    return new PropertyScreenViewModel(configurationItemInfoModel, loginModel, savedStateHandle);
  }
}
