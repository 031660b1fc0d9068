package ru.velrefen.app.screens.invoice.request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class RequestInvoicesFragment_MembersInjector implements MembersInjector<RequestInvoicesFragment> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestInvoicesFragment_MembersInjector(Provider<UserModelOperations> userModelProvider, Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestInvoicesFragment> create(Provider<UserModelOperations> userModelProvider, Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<LoginModelOperations> loginModelProvider) {
    return new RequestInvoicesFragment_MembersInjector(userModelProvider, configurationItemInfoModelProvider, requestModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RequestInvoicesFragment instance) {
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment.userModel")
  public static void injectUserModel(RequestInvoicesFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(RequestInvoicesFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment.requestModel")
  public static void injectRequestModel(RequestInvoicesFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment.loginModel")
  public static void injectLoginModel(RequestInvoicesFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
