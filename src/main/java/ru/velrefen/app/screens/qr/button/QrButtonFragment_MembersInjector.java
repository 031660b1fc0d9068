package ru.velrefen.app.screens.qr.button;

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
public final class QrButtonFragment_MembersInjector implements MembersInjector<QrButtonFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public QrButtonFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<QrButtonFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new QrButtonFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(QrButtonFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.qr.button.QrButtonFragment.loginModel")
  public static void injectLoginModel(QrButtonFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
