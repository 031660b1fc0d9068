package ru.velrefen.app.screens.bottom_email_autopayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = BottomEmailAutoPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface BottomEmailAutoPaymentFragment_GeneratedInjector {
  void injectBottomEmailAutoPaymentFragment(BottomEmailAutoPaymentFragment bottomEmailAutoPaymentFragment);
}
