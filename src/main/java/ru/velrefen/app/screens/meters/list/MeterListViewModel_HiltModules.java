/*
 * Hooks MeterListViewModel into Hilt's view-model lookup. KeyModule contributes the class name to
 * the key set in the activity-retained component. When a screen asks for this class, Hilt's
 * factory finds the key there and takes the instance that BindsModule maps under that name in the
 * view-model component.
 */
package ru.velrefen.app.screens.meters.list;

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

@OriginatingElement(
    topLevelClass = MeterListViewModel.class
)
public final class MeterListViewModel_HiltModules {
  private MeterListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code: Dagger hands over the constructor-injected MeterListViewModel as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.app.screens.meters.list.MeterListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MeterListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.velrefen.app.screens.meters.list.MeterListViewModel";
    }
  }
}
