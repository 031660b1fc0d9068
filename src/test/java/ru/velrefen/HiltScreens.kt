package ru.velrefen

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Builds a Hilt activity while the app's Hilt component is not in the build: its component is one
 * made here, whose injector runs [inject] and whose view-model map makes [viewModels] by hand.
 */
fun <A : ComponentActivity> buildHiltActivity(
    type: Class<A>,
    intent: Intent,
    viewModels: Map<Class<out ViewModel>, () -> ViewModel>,
    inject: (A) -> Unit = {}
): ActivityController<A> {
    val controller = Robolectric.buildActivity(type, intent)
    val activity = controller.get()
    val loader = type.classLoader
    val viewModelComponent = Proxy.newProxyInstance(
        loader,
        arrayOf(
            ViewModelComponentBuilder::class.java, ViewModelComponent::class.java, GeneratedComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
        )
    ) { proxy, method, _ ->
        if (method.name == "getHiltViewModelMap") viewModels.entries.associate { (key, make) -> key.name to Provider { make() } }
        else proxy
    } as ViewModelComponentBuilder
    val keys = viewModels.keys.map { it.name }.toSet()
    val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(keys, viewModelComponent)
    val activityComponent = Proxy.newProxyInstance(
        loader,
        arrayOf(
            Class.forName(type.name + "_GeneratedInjector", false, loader), GeneratedComponent::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java
        )
    ) { _, method, _ -> if (method.name == "getHiltInternalFactoryFactory") factoryFactory else inject(activity) }
    var base: Class<*> = type
    while (!base.simpleName.startsWith("Hilt_")) base = base.superclass
    base.getDeclaredField("componentManager").apply { isAccessible = true }
        .set(activity, object : ActivityComponentManager(activity) {
            override fun createComponent(): Any = activityComponent
        })
    return controller
}
