/*
 * Produces ServicesViewModel objects from five providers: the saved-state handle plus
 * configuration item, service, services search and login operations. The constructor keeps the
 * providers untouched. Each get resolves all of them and routes the values through newInstance
 * into the view model constructor. create and newInstance give static access to the same two
 * steps.
 */
package ru.velrefen.modern.ui.screens.services;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.ServicesSearchModelOperations;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<ServicesSearchModelOperations> servicesSearchModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Only references are kept here. No provider is called, so failures in resolving a dependency
   * appear at get time rather than when the factory is built.
   */
  public ServicesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<ServicesSearchModelOperations> servicesSearchModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.servicesSearchModelProvider = servicesSearchModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public ServicesViewModel get() {
    // All five providers are resolved on every call, in the order SavedStateHandle, configuration
    // item, service, services search, login, which is the parameter order of newInstance. The
    // result is a new ServicesViewModel each time.
    return newInstance(savedStateHandleProvider.get(), configurationItemInfoModelProvider.get(), serviceModelProvider.get(), servicesSearchModelProvider.get(), loginModelProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers, with parameters identical in type and
   * order to the public constructor.
   */
  public static ServicesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<ServicesSearchModelOperations> servicesSearchModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new ServicesViewModel_Factory(savedStateHandleProvider, configurationItemInfoModelProvider, serviceModelProvider, servicesSearchModelProvider, loginModelProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, bypassing the providers.
   * The factory's get method is one caller.
   */
  public static ServicesViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      ServiceModelOperations serviceModel, ServicesSearchModelOperations servicesSearchModel,
      LoginModelOperations loginModel) {
    return new ServicesViewModel(savedStateHandle, configurationItemInfoModel, serviceModel, servicesSearchModel, loginModel);
  }
}
