package ru.velrefen.app.screens.bottom_month_picker;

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
public final class MonthPickerBottomFragment_MembersInjector implements MembersInjector<MonthPickerBottomFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public MonthPickerBottomFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<MonthPickerBottomFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new MonthPickerBottomFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(MonthPickerBottomFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment.loginModel")
  public static void injectLoginModel(MonthPickerBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
