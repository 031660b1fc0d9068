package ru.velrefen.app.screens.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SummarySettingsEmailFragment_MembersInjector implements MembersInjector<SummarySettingsEmailFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public SummarySettingsEmailFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<SummarySettingsEmailFragment> create(Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new SummarySettingsEmailFragment_MembersInjector(loginModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(SummarySettingsEmailFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.summary.SummarySettingsEmailFragment.loginModel")
  public static void injectLoginModel(SummarySettingsEmailFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.summary.SummarySettingsEmailFragment.userModel")
  public static void injectUserModel(SummarySettingsEmailFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
