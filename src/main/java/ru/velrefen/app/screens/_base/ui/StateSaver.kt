/*
 * Keeps objects across activity recreation. They sit in a map inside a retained fragment with no
 * view, which is found by a fixed tag. The map lives in memory only and is not written to a
 * Bundle.
 */
package ru.velrefen.app.screens._base.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Keeps objects (controllers) across activity recreation in a retained headless fragment.
 */
class StateSaver<T>(private val fragmentManager: FragmentManager) {

    operator fun get(tag: String): T? {
        // Returns null when no holder exists yet or the tag is unknown. The unchecked cast fails
        // only where the value is used.
        @Suppress("UNCHECKED_CAST")
        return holder()?.values?.get(tag) as T?
    }

    fun put(tag: String, value: T?) {
        val holder = holder() ?: HolderFragment().also {
            // Committed at once, so a get or put right after finds the holder. Allowing state loss
            // lets a put run even after the state was saved.
            fragmentManager.beginTransaction().add(it, HOLDER_TAG).commitNowAllowingStateLoss()
        }
        holder.values[tag] = value
    }

    private fun holder(): HolderFragment? =
        fragmentManager.findFragmentByTag(HOLDER_TAG) as HolderFragment?

    class HolderFragment : Fragment() {
        val values = HashMap<String, Any?>()

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retaining keeps this instance, and so the map, through configuration changes.
            retainInstance = true
        }
    }

    companion object {
        private const val HOLDER_TAG = "StateSaver.HOLDER"
    }
}
