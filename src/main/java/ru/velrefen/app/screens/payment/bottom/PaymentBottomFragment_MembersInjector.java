package ru.velrefen.app.screens.payment.bottom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class PaymentBottomFragment_MembersInjector implements MembersInjector<PaymentBottomFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public PaymentBottomFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider, Provider<PaymoModelOperations> paymoModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.paymoModelProvider = paymoModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<PaymentBottomFragment> create(Provider<LoginModelOperations> loginModelProvider, Provider<PaymoModelOperations> paymoModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new PaymentBottomFragment_MembersInjector(loginModelProvider, paymoModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(PaymentBottomFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment.loginModel")
  public static void injectLoginModel(PaymentBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment.paymoModel")
  public static void injectPaymoModel(PaymentBottomFragment instance, PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment.userModel")
  public static void injectUserModel(PaymentBottomFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
