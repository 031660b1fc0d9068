/*
 * Creates OnBoardingViewModel instances for Dagger by resolving a LoginModelOperations from its
 * provider and handing it to the constructor.
 */
package ru.velrefen.app.screens.newregistration.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public OnBoardingViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call yields a new OnBoardingViewModel, and the provider is consulted every time rather
    // than once.
    return newInstance(loginModelProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new OnBoardingViewModel_Factory(loginModelProvider);
  }

  public static OnBoardingViewModel newInstance(LoginModelOperations loginModel) {
    // Direct path for callers that already have the dependency.
    return new OnBoardingViewModel(loginModel);
  }
}
