package ru.velrefen.app.screens.qr.scanner;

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
public final class QrScannerActivity_MembersInjector implements MembersInjector<QrScannerActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public QrScannerActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<QrScannerActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new QrScannerActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(QrScannerActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.qr.scanner.QrScannerActivity.loginModel")
  public static void injectLoginModel(QrScannerActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
