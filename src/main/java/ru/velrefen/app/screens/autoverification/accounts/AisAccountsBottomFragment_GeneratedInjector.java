package ru.velrefen.app.screens.autoverification.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = AisAccountsBottomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface AisAccountsBottomFragment_GeneratedInjector {
  void injectAisAccountsBottomFragment(AisAccountsBottomFragment aisAccountsBottomFragment);
}
