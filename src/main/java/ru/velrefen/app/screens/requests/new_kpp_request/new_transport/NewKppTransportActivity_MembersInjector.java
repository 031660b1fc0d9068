package ru.velrefen.app.screens.requests.new_kpp_request.new_transport;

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
public final class NewKppTransportActivity_MembersInjector implements MembersInjector<NewKppTransportActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppTransportActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<NewKppTransportActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppTransportActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(NewKppTransportActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity.loginModel")
  public static void injectLoginModel(NewKppTransportActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
