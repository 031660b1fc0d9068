package ru.velrefen.app.screens.newregistration.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = ConfirmSecondFactorCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface ConfirmSecondFactorCodeActivity_GeneratedInjector {
  void injectConfirmSecondFactorCodeActivity(ConfirmSecondFactorCodeActivity confirmSecondFactorCodeActivity);
}
