/*
 * Supplies UserModelOperations. get() resolves APIMethodsNew from apiProvider, then the static
 * provideUserModel asks UserModule for the UserModel behind that interface.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Dagger's factory for UserModule.provideUserModel: each get() asks the module again.
 */
public final class UserModule_ProvideUserModelFactory implements Factory<UserModelOperations> {
  private final UserModule module;

  /**
   * Resolved anew on each get(), not stored.
   */
  private final Provider<APIMethodsNew> apiProvider;

  public UserModule_ProvideUserModelFactory(UserModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserModelOperations get() {
    return provideUserModel(module, apiProvider.get());
  }

  public static UserModule_ProvideUserModelFactory create(UserModule module, Provider<APIMethodsNew> apiProvider) {
    return new UserModule_ProvideUserModelFactory(module, apiProvider);
  }

  public static UserModelOperations provideUserModel(UserModule instance, APIMethodsNew api) {
    // Throws NullPointerException if the module returns null. A component may call this static
    // form directly when it already has the api.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(api));
  }
}
