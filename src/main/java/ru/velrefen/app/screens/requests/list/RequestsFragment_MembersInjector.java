package ru.velrefen.app.screens.requests.list;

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
public final class RequestsFragment_MembersInjector implements MembersInjector<RequestsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RequestsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RequestsFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.list.RequestsFragment.loginModel")
  public static void injectLoginModel(RequestsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
