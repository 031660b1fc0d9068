package ru.velrefen.app.screens.rate_app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class RateAppActivity_MembersInjector implements MembersInjector<RateAppActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  public RateAppActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.serviceModelProvider = serviceModelProvider;
  }

  public static MembersInjector<RateAppActivity> create(Provider<LoginModelOperations> loginModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    return new RateAppActivity_MembersInjector(loginModelProvider, serviceModelProvider);
  }

  @Override
  public void injectMembers(RateAppActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.rate_app.RateAppActivity.loginModel")
  public static void injectLoginModel(RateAppActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.rate_app.RateAppActivity.serviceModel")
  public static void injectServiceModel(RateAppActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }
}
