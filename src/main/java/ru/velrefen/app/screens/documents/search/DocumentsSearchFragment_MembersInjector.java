package ru.velrefen.app.screens.documents.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.SearchModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class DocumentsSearchFragment_MembersInjector implements MembersInjector<DocumentsSearchFragment> {
  private final Provider<SearchModelOperations> documentSearchModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public DocumentsSearchFragment_MembersInjector(Provider<SearchModelOperations> documentSearchModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    this.documentSearchModelProvider = documentSearchModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<DocumentsSearchFragment> create(Provider<SearchModelOperations> documentSearchModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    return new DocumentsSearchFragment_MembersInjector(documentSearchModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(DocumentsSearchFragment instance) {
    injectDocumentSearchModel(instance, documentSearchModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.documents.search.DocumentsSearchFragment.documentSearchModel")
  public static void injectDocumentSearchModel(DocumentsSearchFragment instance, SearchModelOperations documentSearchModel) {
    instance.documentSearchModel = documentSearchModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.documents.search.DocumentsSearchFragment.loginModel")
  public static void injectLoginModel(DocumentsSearchFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
