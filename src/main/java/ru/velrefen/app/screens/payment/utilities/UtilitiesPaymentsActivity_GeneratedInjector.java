package ru.velrefen.app.screens.payment.utilities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = UtilitiesPaymentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface UtilitiesPaymentsActivity_GeneratedInjector {
  void injectUtilitiesPaymentsActivity(UtilitiesPaymentsActivity utilitiesPaymentsActivity);
}
