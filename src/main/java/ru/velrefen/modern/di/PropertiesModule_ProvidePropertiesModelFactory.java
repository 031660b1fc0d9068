/*
 * Dagger factory for PropertiesModule.providePropertiesModel. With no dependencies it holds only
 * the module, and get() goes straight to the static method.
 */
package ru.velrefen.modern.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.velrefen.domain.interactor.PropertiesModelOperations;

/**
 * Caches nothing, so each get() builds a new PropertiesModel. Sharing one depends on the caller
 * keeping the result.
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
public final class PropertiesModule_ProvidePropertiesModelFactory implements Factory<PropertiesModelOperations> {
  private final PropertiesModule module;

  public PropertiesModule_ProvidePropertiesModelFactory(PropertiesModule module) {
    this.module = module;
  }

  @Override
  public PropertiesModelOperations get() {
    return providePropertiesModel(module);
  }

  public static PropertiesModule_ProvidePropertiesModelFactory create(PropertiesModule module) {
    return new PropertiesModule_ProvidePropertiesModelFactory(module);
  }

  public static PropertiesModelOperations providePropertiesModel(PropertiesModule instance) {
    // Throws NullPointerException if the module returns null, so the model handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesModel());
  }
}
