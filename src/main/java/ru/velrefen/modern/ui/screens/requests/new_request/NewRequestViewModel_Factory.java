/*
 * Creates NewRequestViewModel objects, which take the most dependencies of these factories: a
 * SavedStateHandle, six operation interfaces and a ReviewUseCase. The constructor only stores the
 * eight providers. get resolves them all and hands the values to newInstance, so nothing is
 * fetched until a view model is requested. create mirrors the constructor for static use, and
 * newInstance lets a caller that already holds the eight values build the view model directly.
 */
package ru.velrefen.modern.ui.screens.requests.new_request;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;

public final class NewRequestViewModel_Factory implements Factory<NewRequestViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<ReviewUseCase> reviewUseCaseProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Storing the providers does not call them, so building this factory does not require any
   * dependency to exist yet. A null provider is stored as is and surfaces only when get calls it.
   */
  public NewRequestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * get resolves the eight providers left to right in the order of the view model constructor's
   * parameters, then makes a new view model. Each call repeats every lookup, so whether the same
   * service or login model is shared between view models depends only on how each provider answers
   * get.
   */
  @Override
  public NewRequestViewModel get() {
    return newInstance(savedStateHandleProvider.get(), serviceModelProvider.get(), requestModelProvider.get(), userModelProvider.get(), configurationItemInfoModelProvider.get(), reviewUseCaseProvider.get(), propertiesModelProvider.get(), loginModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order and
   * returning a new factory on each call.
   */
  public static NewRequestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new NewRequestViewModel_Factory(savedStateHandleProvider, serviceModelProvider, requestModelProvider, userModelProvider, configurationItemInfoModelProvider, reviewUseCaseProvider, propertiesModelProvider, loginModelProvider);
  }

  /**
   * Skips the providers entirely: the argument order here is the order the NewRequestViewModel
   * constructor expects. Since every parameter has a distinct type, a reordering would be rejected
   * at compile time rather than silently swapping dependencies.
   */
  public static NewRequestViewModel newInstance(SavedStateHandle savedStateHandle,
      ServiceModelOperations serviceModel, RequestModelOperations requestModel,
      UserModelOperations userModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      ReviewUseCase reviewUseCase, PropertiesModelOperations propertiesModel,
      LoginModelOperations loginModel) {
    return new NewRequestViewModel(savedStateHandle, serviceModel, requestModel, userModel, configurationItemInfoModel, reviewUseCase, propertiesModel, loginModel);
  }
}
