/*
 * Registers NewRequestViewModel with Hilt's view model factory in two parts: a binding into the
 * view model map, and the view model's key into the key set. Both use the fully qualified class
 * name as the key. The two strings must stay identical, or the factory cannot match a request for
 * this class to its binding.
 */
package ru.velrefen.modern.ui.screens.requests.new_request;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import java.lang.String;

/**
 * Links these modules to NewRequestViewModel for Hilt's processing.
 */
@OriginatingElement(
    topLevelClass = NewRequestViewModel.class
)
public final class NewRequestViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, and it is never instantiated.
   */
  private NewRequestViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected NewRequestViewModel into the view model map under its class name, so a
     * request for that class resolves to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewRequestViewModel vm);
  }

  /**
   * Lives in the activity-retained component, so the key set is there before any view model is
   * requested.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the map key in BindsModule.
      return "ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel";
    }
  }
}
