/*
 * Adapts LoginModule.provideLoginModel into a Provider<LoginModelOperations>. It stores the module
 * and three providers. get() resolves RouterApi, APIMethodsNew and ConfigurationManager and passes
 * them, in the order of the module's parameters, to the static method. That method calls the
 * module and checks that the result is not null.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * Dagger's factory for LoginModule.provideLoginModel: each get() asks the module again.
 */
public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginModelOperations> {
  private final LoginModule module;

  private final Provider<RouterApi> routerApiProvider;

  private final Provider<APIMethodsNew> apiProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module, Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.routerApiProvider = routerApiProvider;
    this.apiProvider = apiProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public LoginModelOperations get() {
    // Java evaluates the three provider calls left to right, so the router API is resolved first.
    // An exception from any of them stops the call before the module runs.
    return provideLoginModel(module, routerApiProvider.get(), apiProvider.get(), configurationManagerProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module, Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, routerApiProvider, apiProvider, configurationManagerProvider);
  }

  public static LoginModelOperations provideLoginModel(LoginModule instance, RouterApi routerApi, APIMethodsNew api, ConfigurationManager configurationManager) {
    // checkNotNullFromProvides turns a null LoginModel into a NullPointerException, so callers
    // never see a null login model.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModel(routerApi, api, configurationManager));
  }
}
