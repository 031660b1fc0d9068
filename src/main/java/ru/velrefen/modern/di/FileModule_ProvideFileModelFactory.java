/*
 * Dagger factory exposing FileModule.provideFileModel as a Provider<FileModelOperations>. It pulls
 * APIMethodsNew from apiProvider at get() time.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Nothing is cached here, so each get() constructs a new FileModel. One shared instance exists
 * only if the caller caches the result.
 */
public final class FileModule_ProvideFileModelFactory implements Factory<FileModelOperations> {
  private final FileModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public FileModule_ProvideFileModelFactory(FileModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FileModelOperations get() {
    return provideFileModel(module, apiProvider.get());
  }

  public static FileModule_ProvideFileModelFactory create(FileModule module, Provider<APIMethodsNew> apiProvider) {
    return new FileModule_ProvideFileModelFactory(module, apiProvider);
  }

  public static FileModelOperations provideFileModel(FileModule instance, APIMethodsNew api) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFileModel(api));
  }
}
