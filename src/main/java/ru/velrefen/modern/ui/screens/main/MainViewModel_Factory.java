/*
 * Dagger factory for MainViewModel. It holds providers for the concrete app-version repository
 * implementation, login operations and the settings model. On each get() it resolves all three and
 * passes them, in that order, to newInstance(), which constructs a new view model. create() is a
 * static equivalent of the constructor.
 */
package ru.velrefen.modern.ui.screens.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.profile.SettingsModel;
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Typed to the concrete implementation class rather than an interface, so the binding must
   * supply exactly that class.
   */
  private final Provider<AppVersionRepositoryImpl> appVersionRepositoryImplProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  public MainViewModel_Factory(Provider<AppVersionRepositoryImpl> appVersionRepositoryImplProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SettingsModel> settingsModelProvider) {
    this.appVersionRepositoryImplProvider = appVersionRepositoryImplProvider;
    this.loginModelProvider = loginModelProvider;
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves each dependency at call time, and each get() produces a separate MainViewModel.
    return newInstance(appVersionRepositoryImplProvider.get(), loginModelProvider.get(), settingsModelProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<AppVersionRepositoryImpl> appVersionRepositoryImplProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<SettingsModel> settingsModelProvider) {
    return new MainViewModel_Factory(appVersionRepositoryImplProvider, loginModelProvider, settingsModelProvider);
  }

  public static MainViewModel newInstance(AppVersionRepositoryImpl appVersionRepositoryImpl,
      LoginModelOperations loginModel, SettingsModel settingsModel) {
    return new MainViewModel(appVersionRepositoryImpl, loginModel, settingsModel);
  }
}
