package ru.velrefen.app.screens.bottom_email_autopayment;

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
public final class BottomEmailAutoPaymentFragment_MembersInjector implements MembersInjector<BottomEmailAutoPaymentFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public BottomEmailAutoPaymentFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<BottomEmailAutoPaymentFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new BottomEmailAutoPaymentFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(BottomEmailAutoPaymentFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment.loginModel")
  public static void injectLoginModel(BottomEmailAutoPaymentFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
