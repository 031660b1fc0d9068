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
public final class ArchivedRequestsListFragment_MembersInjector implements MembersInjector<ArchivedRequestsListFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  public ArchivedRequestsListFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.serviceModelProvider = serviceModelProvider;
  }

  public static MembersInjector<ArchivedRequestsListFragment> create(Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    return new ArchivedRequestsListFragment_MembersInjector(loginModelProvider, requestModelProvider, serviceModelProvider);
  }

  @Override
  public void injectMembers(ArchivedRequestsListFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment.loginModel")
  public static void injectLoginModel(ArchivedRequestsListFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment.requestModel")
  public static void injectRequestModel(ArchivedRequestsListFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment.serviceModel")
  public static void injectServiceModel(ArchivedRequestsListFragment instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }
}
