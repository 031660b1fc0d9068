package ru.velrefen.app.screens.qr.payments;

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
public final class QrPaymentsListActivity_MembersInjector implements MembersInjector<QrPaymentsListActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public QrPaymentsListActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<QrPaymentsListActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new QrPaymentsListActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(QrPaymentsListActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity.loginModel")
  public static void injectLoginModel(QrPaymentsListActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
