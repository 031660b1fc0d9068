/*
 * Turns PaymoModule.providePaymoModel into a Provider<PaymoModelOperations>. The factory stores
 * the module with providers for RouterApi and APIMethodsNew and resolves both only inside get().
 */
package ru.velrefen.modern.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;

/**
 * The scope is declared here only as metadata. This class holds no cached value, so reusing one
 * PaymoModel depends on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymoModule_ProvidePaymoModelFactory implements Factory<PaymoModelOperations> {
  private final PaymoModule module;

  private final Provider<RouterApi> routerApiProvider;

  private final Provider<APIMethodsNew> apiProvider;

  public PaymoModule_ProvidePaymoModelFactory(PaymoModule module, Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.routerApiProvider = routerApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymoModelOperations get() {
    // Arguments are evaluated left to right, so the router API is resolved before APIMethodsNew. A
    // failure in either stops the call before the module is invoked.
    return providePaymoModel(module, routerApiProvider.get(), apiProvider.get());
  }

  public static PaymoModule_ProvidePaymoModelFactory create(PaymoModule module, Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiProvider) {
    return new PaymoModule_ProvidePaymoModelFactory(module, routerApiProvider, apiProvider);
  }

  public static PaymoModelOperations providePaymoModel(PaymoModule instance, RouterApi routerApi, APIMethodsNew api) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymoModel(routerApi, api));
  }
}
