/*
 * Sets the four model fields of PaymentInvoiceWidgetActivity from Dagger Provider instances
 * captured by the constructor or through create. Every injectMembers call draws one value from
 * each provider and assigns the values in the order user, login, paymo, rbs. The static inject
 * methods each set a single field and rely on sharing the activity's package, because those fields
 * are package-private.
 */
package ru.velrefen.app.screens.payment_widget.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class PaymentInvoiceWidgetActivity_MembersInjector implements
    MembersInjector<PaymentInvoiceWidgetActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<RbsModelOperations> rbsModelProvider;

  /**
   * Only keeps the providers, and no model is requested until injectMembers runs.
   */
  public PaymentInvoiceWidgetActivity_MembersInjector(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.paymoModelProvider = paymoModelProvider;
    this.rbsModelProvider = rbsModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PaymentInvoiceWidgetActivity> create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    return new PaymentInvoiceWidgetActivity_MembersInjector(userModelProvider, loginModelProvider, paymoModelProvider, rbsModelProvider);
  }

  @Override
  public void injectMembers(PaymentInvoiceWidgetActivity instance) {
    // get is called once per field per injection, so injecting the same activity twice reads every
    // provider again.
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectRbsModel(instance, rbsModelProvider.get());
  }

  /**
   * Writes straight into the field with no null check.
   */
  public static void injectUserModel(PaymentInvoiceWidgetActivity instance,
      UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(PaymentInvoiceWidgetActivity instance,
      LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(PaymentInvoiceWidgetActivity instance,
      PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  public static void injectRbsModel(PaymentInvoiceWidgetActivity instance,
      RbsModelOperations rbsModel) {
    instance.rbsModel = rbsModel;
  }
}
