/*
 * Fills the four model fields of PaymentBulkUtilitiesWidgetActivity from Dagger Provider
 * instances. The providers are captured once, either by the constructor or through create. Each
 * injectMembers call asks every provider for a value and assigns the values in the fixed order
 * user, login, paymo, rbs. The static inject methods each write one field, which works because the
 * activity's fields are package-private and this class shares its package.
 */
package ru.velrefen.app.screens.payment_widget.bulk_utilities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class PaymentBulkUtilitiesWidgetActivity_MembersInjector implements
    MembersInjector<PaymentBulkUtilitiesWidgetActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<RbsModelOperations> rbsModelProvider;

  public PaymentBulkUtilitiesWidgetActivity_MembersInjector(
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
   * Static factory that does the same as the constructor, keeping the providers rather than their
   * values.
   */
  public static MembersInjector<PaymentBulkUtilitiesWidgetActivity> create(
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    return new PaymentBulkUtilitiesWidgetActivity_MembersInjector(userModelProvider, loginModelProvider, paymoModelProvider, rbsModelProvider);
  }

  @Override
  public void injectMembers(PaymentBulkUtilitiesWidgetActivity instance) {
    // Each call takes a fresh get from every provider, so whether the activity gets a new object
    // or a shared one depends on how that provider is bound.
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectRbsModel(instance, rbsModelProvider.get());
  }

  /**
   * Assigns the field directly without checks, so a null model is stored as is.
   */
  public static void injectUserModel(PaymentBulkUtilitiesWidgetActivity instance,
      UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(PaymentBulkUtilitiesWidgetActivity instance,
      LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(PaymentBulkUtilitiesWidgetActivity instance,
      PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  public static void injectRbsModel(PaymentBulkUtilitiesWidgetActivity instance,
      RbsModelOperations rbsModel) {
    instance.rbsModel = rbsModel;
  }
}
