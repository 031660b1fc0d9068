package ru.velrefen.app.screens.requests.details.review;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SetRequestReviewFragment_MembersInjector implements MembersInjector<SetRequestReviewFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  public SetRequestReviewFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<SetRequestReviewFragment> create(Provider<LoginModelOperations> loginModelProvider, Provider<RequestModelOperations> requestModelProvider) {
    return new SetRequestReviewFragment_MembersInjector(loginModelProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(SetRequestReviewFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment.loginModel")
  public static void injectLoginModel(SetRequestReviewFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment.requestModel")
  public static void injectRequestModel(SetRequestReviewFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }
}
