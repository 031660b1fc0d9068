package ru.velrefen.app.screens.bottom_autopayment;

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
public final class BottomAutoPaymentFragment_MembersInjector implements MembersInjector<BottomAutoPaymentFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public BottomAutoPaymentFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<BottomAutoPaymentFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new BottomAutoPaymentFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(BottomAutoPaymentFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment.loginModel")
  public static void injectLoginModel(BottomAutoPaymentFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
