package ru.velrefen.app.screens.newregistration.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = SecondFactorChooserBottomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface SecondFactorChooserBottomFragment_GeneratedInjector {
  void injectSecondFactorChooserBottomFragment(SecondFactorChooserBottomFragment secondFactorChooserBottomFragment);
}
