/*
 * Dagger factory for ProfileDocumentsModule.provideProfileDocumentsRepository. It keeps the module
 * and an APIMethodsNew provider, and get() hands the resolved API to the static method, which
 * calls the module.
 */
package ru.velrefen.modern.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository;

/**
 * Although the binding is marked Singleton, this class caches nothing, so calling get() twice
 * builds two repositories. A single instance exists only when the caller caches the factory's
 * result.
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
public final class ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory implements Factory<ProfileDocumentsRepository> {
  private final ProfileDocumentsModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory(ProfileDocumentsModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileDocumentsRepository get() {
    return provideProfileDocumentsRepository(module, apiProvider.get());
  }

  public static ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory create(ProfileDocumentsModule module, Provider<APIMethodsNew> apiProvider) {
    return new ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory(module, apiProvider);
  }

  public static ProfileDocumentsRepository provideProfileDocumentsRepository(ProfileDocumentsModule instance, APIMethodsNew api) {
    // A null result from the module is turned into a NullPointerException, so the returned
    // repository is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDocumentsRepository(api));
  }
}
