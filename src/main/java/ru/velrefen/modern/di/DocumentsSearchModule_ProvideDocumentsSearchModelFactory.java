/*
 * Dagger factory that turns DocumentsSearchModule.provideDocumentsSearchModel into a
 * Provider<SearchModelOperations>. get() resolves the API and invokes the module.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.SearchModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Holds no cached value, so every get() calls the module again and builds a fresh
 * DocumentsSearchModel. Sharing one instance depends on the caller caching the result.
 */
public final class DocumentsSearchModule_ProvideDocumentsSearchModelFactory implements Factory<SearchModelOperations> {
  private final DocumentsSearchModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public DocumentsSearchModule_ProvideDocumentsSearchModelFactory(DocumentsSearchModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchModelOperations get() {
    return provideDocumentsSearchModel(module, apiProvider.get());
  }

  public static DocumentsSearchModule_ProvideDocumentsSearchModelFactory create(DocumentsSearchModule module, Provider<APIMethodsNew> apiProvider) {
    return new DocumentsSearchModule_ProvideDocumentsSearchModelFactory(module, apiProvider);
  }

  public static SearchModelOperations provideDocumentsSearchModel(DocumentsSearchModule instance, APIMethodsNew api) {
    // Rejects a null module result with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsSearchModel(api));
  }
}
