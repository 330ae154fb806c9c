/*
 * Lets ViewModelProvider build view models from injected providers, so each view model's
 * dependencies come from the injection graph rather than from the screen.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the view models bound into the map by the view-model modules, looked up by the class the
 * caller asks for; a class that is not in the map but is a supertype of a key gets that entry.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // When several keys are subtypes of the requested class, the map's iteration order picks
        // the winner. Asking for ViewModel itself matches whichever entry comes first.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
