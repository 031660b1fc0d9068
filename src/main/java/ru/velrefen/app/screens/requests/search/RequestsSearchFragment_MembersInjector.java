package ru.velrefen.app.screens.requests.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class RequestsSearchFragment_MembersInjector implements MembersInjector<RequestsSearchFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestsSearchFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestsSearchFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RequestsSearchFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RequestsSearchFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.search.RequestsSearchFragment.loginModel")
  public static void injectLoginModel(RequestsSearchFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
