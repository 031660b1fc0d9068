/*
 * Base for CheckLsActivity that fills its injected fields through Hilt. The constructor adds a
 * listener that calls inject() once the activity's context is ready in onCreate. inject() gets the
 * activity component from an ActivityComponentManager made on first use and passes this object to
 * CheckLsActivity_GeneratedInjector. The view model factory is also swapped so that viewModels()
 * can build Hilt view models.
 */
package ru.velrefen.app.screens.newregistration.forgotpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ru.velrefen.app.screens._base.BaseActivity;

/**
 * A generated base class to be extended by the CheckLsActivity activity: it injects the activity as soon as
 * a context is available.
 */
public abstract class Hilt_CheckLsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CheckLsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read lets later calls skip the lock; the second check inside it stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so any further call to inject() returns at once.
      injected = true;
      ((CheckLsActivity_GeneratedInjector) this.generatedComponent()).injectCheckLsActivity(UnsafeCasts.<CheckLsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Names in the Hilt key set are built by Hilt; any other view model class goes to the factory
    // from super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
