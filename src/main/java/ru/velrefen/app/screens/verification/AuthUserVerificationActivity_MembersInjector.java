package ru.velrefen.app.screens.verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AuthUserVerificationActivity_MembersInjector implements MembersInjector<AuthUserVerificationActivity> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public AuthUserVerificationActivity_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<AuthUserVerificationActivity> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider, Provider<LoginModelOperations> loginModelProvider, Provider<UserModelOperations> userModelProvider) {
    return new AuthUserVerificationActivity_MembersInjector(configurationItemInfoModelProvider, loginModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(AuthUserVerificationActivity instance) {
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.verification.AuthUserVerificationActivity.configurationItemInfoModel")
  public static void injectConfigurationItemInfoModel(AuthUserVerificationActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.verification.AuthUserVerificationActivity.loginModel")
  public static void injectLoginModel(AuthUserVerificationActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.verification.AuthUserVerificationActivity.userModel")
  public static void injectUserModel(AuthUserVerificationActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}
