/*
 * Supplies CategoryViewModel objects from three providers, for the saved-state handle, service
 * operations and login operations. They are stored at construction and resolved together on each
 * get call, and the resulting values go through newInstance into the view model constructor.
 */
package ru.velrefen.modern.ui.screens.services.category;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Keeps the three providers without resolving them, so the factory can exist before any of its
   * dependencies are available.
   */
  public CategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Resolves the providers in constructor parameter order on every call, then builds a new view
    // model, so repeated calls never return the same CategoryViewModel instance.
    return newInstance(savedStateHandleProvider.get(), serviceModelProvider.get(), loginModelProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new CategoryViewModel_Factory(savedStateHandleProvider, serviceModelProvider, loginModelProvider);
  }

  /**
   * Accepts resolved values in the order the CategoryViewModel constructor takes them: saved
   * state, service model, login model.
   */
  public static CategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      ServiceModelOperations serviceModel, LoginModelOperations loginModel) {
    return new CategoryViewModel(savedStateHandle, serviceModel, loginModel);
  }
}
