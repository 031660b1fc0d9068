package ru.velrefen.app.screens.image_picker;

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
public final class ImagePickerFragment_MembersInjector implements MembersInjector<ImagePickerFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public ImagePickerFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<ImagePickerFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new ImagePickerFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(ImagePickerFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  @InjectedFieldSignature("ru.velrefen.app.screens.image_picker.ImagePickerFragment.loginModel")
  public static void injectLoginModel(ImagePickerFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
