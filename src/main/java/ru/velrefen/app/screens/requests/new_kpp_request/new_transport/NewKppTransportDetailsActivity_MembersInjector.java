package ru.velrefen.app.screens.requests.new_kpp_request.new_transport;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class NewKppTransportDetailsActivity_MembersInjector implements MembersInjector<NewKppTransportDetailsActivity> {
  private final Provider<KppRequestModelOperations> kppRequestModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppTransportDetailsActivity_MembersInjector(Provider<KppRequestModelOperations> kppRequestModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    this.kppRequestModelProvider = kppRequestModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<NewKppTransportDetailsActivity> create(Provider<KppRequestModelOperations> kppRequestModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppTransportDetailsActivity_MembersInjector(kppRequestModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(NewKppTransportDetailsActivity instance) {
    injectKppRequestModel(instance, kppRequestModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity.kppRequestModel")
  public static void injectKppRequestModel(NewKppTransportDetailsActivity instance, KppRequestModelOperations kppRequestModel) {
    instance.kppRequestModel = kppRequestModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity.loginModel")
  public static void injectLoginModel(NewKppTransportDetailsActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
