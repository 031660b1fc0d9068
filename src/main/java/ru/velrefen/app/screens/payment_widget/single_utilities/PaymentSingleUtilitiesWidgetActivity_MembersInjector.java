/*
 * Fills the four model fields of PaymentSingleUtilitiesWidgetActivity from providers.
 * injectMembers asks each provider for one value and assigns it to the matching package-private
 * field, in the order user, login, paymo, rbs. The static inject methods each set a single field
 * and can be called on their own.
 */
package ru.velrefen.app.screens.payment_widget.single_utilities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * This class must stay in the activity's package, because it writes the activity's package-private
 * fields directly.
 */
public final class PaymentSingleUtilitiesWidgetActivity_MembersInjector implements MembersInjector<PaymentSingleUtilitiesWidgetActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<RbsModelOperations> rbsModelProvider;

  public PaymentSingleUtilitiesWidgetActivity_MembersInjector(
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
   * This static factory matches the constructor. It stores the providers without calling any of
   * them.
   */
  public static MembersInjector<PaymentSingleUtilitiesWidgetActivity> create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    return new PaymentSingleUtilitiesWidgetActivity_MembersInjector(userModelProvider, loginModelProvider, paymoModelProvider, rbsModelProvider);
  }

  @Override
  public void injectMembers(PaymentSingleUtilitiesWidgetActivity instance) {
    // Each get() may return a new or a shared instance, depending on the binding's scope. Nothing
    // is cached here, so repeated injectMembers calls fetch values again.
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectRbsModel(instance, rbsModelProvider.get());
  }

  /**
   * Replaces any earlier value, and a null argument is stored as given.
   */
  public static void injectUserModel(PaymentSingleUtilitiesWidgetActivity instance,
      UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(PaymentSingleUtilitiesWidgetActivity instance,
      LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(PaymentSingleUtilitiesWidgetActivity instance,
      PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  /**
   * Like the other three inject methods, this writes the field directly and does no checks.
   */
  public static void injectRbsModel(PaymentSingleUtilitiesWidgetActivity instance,
      RbsModelOperations rbsModel) {
    instance.rbsModel = rbsModel;
  }
}
