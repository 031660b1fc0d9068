package ru.velrefen.app.screens.requests.details.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class RequestChatFragment_MembersInjector implements MembersInjector<RequestChatFragment> {
  private final Provider<FileModelOperations> fileModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  public RequestChatFragment_MembersInjector(Provider<FileModelOperations> fileModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider) {
    this.fileModelProvider = fileModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<RequestChatFragment> create(Provider<FileModelOperations> fileModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider) {
    return new RequestChatFragment_MembersInjector(fileModelProvider, loginModelProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(RequestChatFragment instance) {
    injectFileModel(instance, fileModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.chat.RequestChatFragment.fileModel")
  public static void injectFileModel(RequestChatFragment instance, FileModelOperations fileModel) {
    instance.fileModel = fileModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.chat.RequestChatFragment.loginModel")
  public static void injectLoginModel(RequestChatFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.chat.RequestChatFragment.requestModel")
  public static void injectRequestModel(RequestChatFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }
}
