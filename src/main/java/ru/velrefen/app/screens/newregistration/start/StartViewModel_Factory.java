/*
 * Builds a StartViewModel from three dependency providers. The constructor and create() only store
 * the providers; get() reads one value from each. newInstance() then passes those values to the
 * StartViewModel constructor in the order app version repository, configuration manager, login
 * model.
 */
package ru.velrefen.app.screens.newregistration.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * Dagger factory for StartViewModel.
 */
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public StartViewModel_Factory(Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public StartViewModel get() {
    // Each call reads all three providers again and builds a new StartViewModel; nothing is cached
    // here, so whether those dependencies are shared between calls is up to the providers.
    return newInstance(appVersionRepositoryProvider.get(), configManagerProvider.get(), loginModelProvider.get());
  }

  public static StartViewModel_Factory create(
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new StartViewModel_Factory(appVersionRepositoryProvider, configManagerProvider, loginModelProvider);
  }

  public static StartViewModel newInstance(AppVersionRepository appVersionRepository,
      ConfigurationManager configManager, LoginModelOperations loginModel) {
    // Usable directly when the three values are already at hand, bypassing the providers.
    return new StartViewModel(appVersionRepository, configManager, loginModel);
  }
}
