/*
 * Assembles NotificationsSettingsViewModel instances as a Dagger Factory from four providers: user
 * operations, a SettingsModel, the saved state handle and login operations. The fields, the
 * constructor, get() and newInstance all follow that order, which places the saved state handle
 * before login operations rather than last, so any change must keep all of them aligned. get()
 * pulls a value from each provider per call, and newInstance hands the values to the view model
 * constructor.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.profile.SettingsModel;

public final class NotificationsSettingsViewModel_Factory implements Factory<NotificationsSettingsViewModel> {
  private final Provider<UserModelOperations> userModelProvider;

  /**
   * SettingsModel comes from the domain models package rather than being an operations interface,
   * yet it is still fetched through its provider on every get().
   */
  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public NotificationsSettingsViewModel_Factory(Provider<UserModelOperations> userModelProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public NotificationsSettingsViewModel get() {
    return newInstance(userModelProvider.get(), settingsModelProvider.get(), savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static NotificationsSettingsViewModel_Factory create(
      Provider<UserModelOperations> userModelProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new NotificationsSettingsViewModel_Factory(userModelProvider, settingsModelProvider, savedStateHandleProvider, loginModelProvider);
  }

  public static NotificationsSettingsViewModel newInstance(UserModelOperations userModel,
      SettingsModel settingsModel, SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel) {
    return new NotificationsSettingsViewModel(userModel, settingsModel, savedStateHandle, loginModel);
  }
}
