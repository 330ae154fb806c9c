/*
 * Four sealed states, each carrying its own button label, so an exhaustive when must handle
 * Active, Inactive, Activating and Deactivating.
 */
package ch.welnezo.feature.serp.view.uimodel

sealed class SearchJobState {
    abstract val buttonLabel: String
    data class Active(override val buttonLabel: String) : SearchJobState()
    data class Inactive(override val buttonLabel: String) : SearchJobState()
    data class Activating(override val buttonLabel: String) : SearchJobState()
    data class Deactivating(override val buttonLabel: String) : SearchJobState()
}
