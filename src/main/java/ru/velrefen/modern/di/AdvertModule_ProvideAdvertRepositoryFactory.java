/*
 * Dagger's factory for AdvertModule.provideAdvertRepository. Each get() takes APIMethodsNew from
 * its provider and builds a new AdvertsRepositoryImpl. The factory caches nothing, so the
 * @Singleton named in ScopeMetadata must be applied around it.
 */
package ru.velrefen.modern.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdvertModule_ProvideAdvertRepositoryFactory implements Factory<AdvertsRepository> {
  private final Provider<APIMethodsNew> apiProvider;

  public AdvertModule_ProvideAdvertRepositoryFactory(Provider<APIMethodsNew> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvertsRepository get() {
    return provideAdvertRepository(apiProvider.get());
  }

  // Takes a Provider, so APIMethodsNew is resolved only when get() runs.
  public static AdvertModule_ProvideAdvertRepositoryFactory create(Provider<APIMethodsNew> apiProvider) {
    return new AdvertModule_ProvideAdvertRepositoryFactory(apiProvider);
  }

  public static AdvertsRepository provideAdvertRepository(APIMethodsNew api) {
    // Reaches the Kotlin object through INSTANCE; a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AdvertModule.INSTANCE.provideAdvertRepository(api));
  }
}
