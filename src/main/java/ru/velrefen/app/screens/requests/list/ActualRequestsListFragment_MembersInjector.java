package ru.velrefen.app.screens.requests.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ActualRequestsListFragment_MembersInjector implements MembersInjector<ActualRequestsListFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  public ActualRequestsListFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.serviceModelProvider = serviceModelProvider;
  }

  public static MembersInjector<ActualRequestsListFragment> create(Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    return new ActualRequestsListFragment_MembersInjector(loginModelProvider, requestModelProvider, serviceModelProvider);
  }

  @Override
  public void injectMembers(ActualRequestsListFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.list.ActualRequestsListFragment.loginModel")
  public static void injectLoginModel(ActualRequestsListFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.list.ActualRequestsListFragment.requestModel")
  public static void injectRequestModel(ActualRequestsListFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.list.ActualRequestsListFragment.serviceModel")
  public static void injectServiceModel(ActualRequestsListFragment instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }
}
