/*
 * Adapts RbsModule.provideRbsModel into a Provider<RbsModelOperations>. The module and an
 * APIMethodsNew provider are stored, and the API is resolved only when get() runs.
 */
package ru.velrefen.modern.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * The Singleton scope appears here only as metadata, so this factory creates a new RbsModel per
 * get() and relies on its caller for reuse.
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
public final class RbsModule_ProvideRbsModelFactory implements Factory<RbsModelOperations> {
  private final RbsModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public RbsModule_ProvideRbsModelFactory(RbsModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RbsModelOperations get() {
    return provideRbsModel(module, apiProvider.get());
  }

  public static RbsModule_ProvideRbsModelFactory create(RbsModule module, Provider<APIMethodsNew> apiProvider) {
    return new RbsModule_ProvideRbsModelFactory(module, apiProvider);
  }

  public static RbsModelOperations provideRbsModel(RbsModule instance, APIMethodsNew api) {
    // A null module result becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRbsModel(api));
  }
}
