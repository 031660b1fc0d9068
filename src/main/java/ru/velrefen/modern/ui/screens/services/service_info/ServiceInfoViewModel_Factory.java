/*
 * Creates ServiceInfoViewModel objects from six providers covering saved state and the login,
 * user, request, configuration item and service operations. The constructor stores them, and get
 * resolves each one and sends the values through newInstance to the view model constructor.
 * Nothing is resolved until a view model is requested. create and newInstance expose the two
 * halves of that process as static calls.
 */
package ru.velrefen.modern.ui.screens.services.service_info;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class ServiceInfoViewModel_Factory implements Factory<ServiceInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  /**
   * Parameter order here, with login before user, request and configuration item, and service
   * last, is carried unchanged through get, create and newInstance. Changing it in one place means
   * changing it in all four.
   */
  public ServiceInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
    this.userModelProvider = userModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.serviceModelProvider = serviceModelProvider;
  }

  /**
   * Every call resolves all six providers afresh and constructs a new ServiceInfoViewModel. If one
   * provider's get throws, the later providers in the list are not called and no view model is
   * built.
   */
  @Override
  public ServiceInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get(), userModelProvider.get(), requestModelProvider.get(), configurationItemInfoModelProvider.get(), serviceModelProvider.get());
  }

  /**
   * Static wrapper around the constructor. It returns a new factory each time and does not share
   * providers between the factories it creates.
   */
  public static ServiceInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider) {
    return new ServiceInfoViewModel_Factory(savedStateHandleProvider, loginModelProvider, userModelProvider, requestModelProvider, configurationItemInfoModelProvider, serviceModelProvider);
  }

  /**
   * Builds the view model from dependencies already in hand. The argument list matches the
   * constructor exactly, and each parameter type is distinct, so a mistaken order would fail to
   * compile.
   */
  public static ServiceInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel, UserModelOperations userModel,
      RequestModelOperations requestModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      ServiceModelOperations serviceModel) {
    return new ServiceInfoViewModel(savedStateHandle, loginModel, userModel, requestModel, configurationItemInfoModel, serviceModel);
  }
}
