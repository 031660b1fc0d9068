/*
 * Fills the four model fields of PaymentQrWidgetActivity from providers. injectMembers asks each
 * provider for a value and writes it straight into the matching package-private field, in the
 * order user, login, paymo, rbs. The static inject methods each set one field, so any of them can
 * also be called on its own.
 */
package ru.velrefen.app.screens.payment_widget.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * This class must stay in the activity's package, because it assigns the activity's
 * package-private fields directly.
 */
public final class PaymentQrWidgetActivity_MembersInjector implements MembersInjector<PaymentQrWidgetActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<RbsModelOperations> rbsModelProvider;

  public PaymentQrWidgetActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.paymoModelProvider = paymoModelProvider;
    this.rbsModelProvider = rbsModelProvider;
  }

  /**
   * This static factory does the same as the constructor. It only keeps the providers and does not
   * call them yet.
   */
  public static MembersInjector<PaymentQrWidgetActivity> create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    return new PaymentQrWidgetActivity_MembersInjector(userModelProvider, loginModelProvider, paymoModelProvider, rbsModelProvider);
  }

  @Override
  public void injectMembers(PaymentQrWidgetActivity instance) {
    // Each get() may return a new or a shared instance, depending on how the binding is scoped.
    // Nothing is cached here, so every injectMembers call fetches all four again.
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectRbsModel(instance, rbsModelProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as it is.
   */
  public static void injectUserModel(PaymentQrWidgetActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(PaymentQrWidgetActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(PaymentQrWidgetActivity instance, PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  public static void injectRbsModel(PaymentQrWidgetActivity instance, RbsModelOperations rbsModel) {
    instance.rbsModel = rbsModel;
  }
}
