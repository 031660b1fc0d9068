package ru.velrefen.app.screens.requests.details;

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
public final class RequestTabsFragment_MembersInjector implements MembersInjector<RequestTabsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestTabsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestTabsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RequestTabsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RequestTabsFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.RequestTabsFragment.loginModel")
  public static void injectLoginModel(RequestTabsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
