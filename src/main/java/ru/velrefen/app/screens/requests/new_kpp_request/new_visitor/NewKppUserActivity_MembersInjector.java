package ru.velrefen.app.screens.requests.new_kpp_request.new_visitor;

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
public final class NewKppUserActivity_MembersInjector implements MembersInjector<NewKppUserActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppUserActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<NewKppUserActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppUserActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(NewKppUserActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity.loginModel")
  public static void injectLoginModel(NewKppUserActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
