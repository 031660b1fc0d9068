package ru.velrefen.app.screens.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class VerifyProfileFragment_MembersInjector implements MembersInjector<VerifyProfileFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public VerifyProfileFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<VerifyProfileFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new VerifyProfileFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(VerifyProfileFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.profile.VerifyProfileFragment.loginModel")
  public static void injectLoginModel(VerifyProfileFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
