package ru.velrefen.app.screens.login.confirm_code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = ConfirmCodeForUpdatePhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface ConfirmCodeForUpdatePhoneActivity_GeneratedInjector {
  void injectConfirmCodeForUpdatePhoneActivity(ConfirmCodeForUpdatePhoneActivity confirmCodeForUpdatePhoneActivity);
}
