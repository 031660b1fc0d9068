package ru.velrefen.app.screens.requests.new_request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class NewRequestActivity_MembersInjector implements MembersInjector<NewRequestActivity> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public NewRequestActivity_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<NewRequestActivity> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new NewRequestActivity_MembersInjector(configurationItemInfoModelProvider, loginModelProvider, requestModelProvider, serviceModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(NewRequestActivity instance) {
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_request.NewRequestActivity.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(NewRequestActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_request.NewRequestActivity.loginModel")
  public static void injectLoginModel(NewRequestActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_request.NewRequestActivity.requestModel")
  public static void injectRequestModel(NewRequestActivity instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_request.NewRequestActivity.serviceModel")
  public static void injectServiceModel(NewRequestActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.new_request.NewRequestActivity.userModel")
  public static void injectUserModel(NewRequestActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
