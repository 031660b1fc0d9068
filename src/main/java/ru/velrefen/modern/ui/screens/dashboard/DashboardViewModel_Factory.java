/*
 * Dagger factory that builds a DashboardViewModel from eight dependencies: a saved-state handle,
 * app-version and adverts repositories, and five model-operation interfaces. The constructor or
 * static create() stores one Provider per dependency. Each get() asks every provider for a value
 * and passes the values, in constructor-parameter order, to newInstance(). newInstance() calls the
 * view model constructor, so every get() returns a new view model. A caller that already holds the
 * dependencies can call newInstance() directly and skip the providers.
 */
package ru.velrefen.modern.ui.screens.dashboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved at every get() call.
   * Whether repeated calls share a dependency instance depends on how that provider is bound.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Only stores the eight providers and resolves none of them, so constructing the factory creates
   * no dependency. Each parameter has a distinct type, so passing arguments in the wrong order
   * fails to compile instead of silently swapping dependencies.
   */
  public DashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Calls the eight providers left to right in the order listed. If any provider throws,
    // construction stops there and no view model is created.
    return newInstance(savedStateHandleProvider.get(), appVersionRepositoryProvider.get(), serviceModelProvider.get(), userModelProvider.get(), configurationItemInfoModelProvider.get(), advertsRepositoryProvider.get(), propertiesModelProvider.get(), loginModelProvider.get());
  }

  /**
   * Static equivalent of calling the constructor with the same eight providers.
   */
  public static DashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new DashboardViewModel_Factory(savedStateHandleProvider, appVersionRepositoryProvider, serviceModelProvider, userModelProvider, configurationItemInfoModelProvider, advertsRepositoryProvider, propertiesModelProvider, loginModelProvider);
  }

  /**
   * Takes already-resolved values, so no provider is involved. Each call constructs a separate
   * DashboardViewModel.
   */
  public static DashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      AppVersionRepository appVersionRepository, ServiceModelOperations serviceModel,
      UserModelOperations userModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      AdvertsRepository advertsRepository, PropertiesModelOperations propertiesModel,
      LoginModelOperations loginModel) {
    return new DashboardViewModel(savedStateHandle, appVersionRepository, serviceModel, userModel, configurationItemInfoModel, advertsRepository, propertiesModel, loginModel);
  }
}
