package ru.velrefen.app.screens.requests.details.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class RequestInfoFragment_MembersInjector implements MembersInjector<RequestInfoFragment> {
  private final Provider<FileModelOperations> fileModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  public RequestInfoFragment_MembersInjector(Provider<FileModelOperations> fileModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    this.fileModelProvider = fileModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.serviceModelProvider = serviceModelProvider;
  }

  public static MembersInjector<RequestInfoFragment> create(Provider<FileModelOperations> fileModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider, Provider<ServiceModelOperations> serviceModelProvider) {
    return new RequestInfoFragment_MembersInjector(fileModelProvider, loginModelProvider, requestModelProvider, serviceModelProvider);
  }

  @Override
  public void injectMembers(RequestInfoFragment instance) {
    injectFileModel(instance, fileModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.info.RequestInfoFragment.fileModel")
  public static void injectFileModel(RequestInfoFragment instance, FileModelOperations fileModel) {
    instance.fileModel = fileModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.info.RequestInfoFragment.loginModel")
  public static void injectLoginModel(RequestInfoFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.info.RequestInfoFragment.requestModel")
  public static void injectRequestModel(RequestInfoFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.info.RequestInfoFragment.serviceModel")
  public static void injectServiceModel(RequestInfoFragment instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }
}
