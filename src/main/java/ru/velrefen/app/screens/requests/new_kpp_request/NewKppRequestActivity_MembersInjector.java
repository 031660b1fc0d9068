package ru.velrefen.app.screens.requests.new_kpp_request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class NewKppRequestActivity_MembersInjector implements MembersInjector<NewKppRequestActivity> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<KppRequestModelOperations> kppRequestModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public NewKppRequestActivity_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<KppRequestModelOperations> kppRequestModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<ServiceModelOperations> serviceModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.kppRequestModelProvider = kppRequestModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<NewKppRequestActivity> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<KppRequestModelOperations> kppRequestModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<ServiceModelOperations> serviceModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new NewKppRequestActivity_MembersInjector(configurationItemInfoModelProvider, kppRequestModelProvider, loginModelProvider, serviceModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(NewKppRequestActivity instance) {
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectKppRequestModel(instance, kppRequestModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(NewKppRequestActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity.kppRequestModel")
  public static void injectKppRequestModel(NewKppRequestActivity instance, KppRequestModelOperations kppRequestModel) {
    instance.kppRequestModel = kppRequestModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity.loginModel")
  public static void injectLoginModel(NewKppRequestActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity.serviceModel")
  public static void injectServiceModel(NewKppRequestActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity.userModel")
  public static void injectUserModel(NewKppRequestActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
