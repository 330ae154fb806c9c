/*
 * Contract for tracking option additions and removals, either pushed at once or queued as pending
 * events that are pushed or cleared later.
 */
package ch.welnezo.welnezo.vehiclesearch.services

interface NewCarShortcutTrackingService {

    fun trackAddedOption(optionValue: String)

    fun trackRemovedOption(optionValue: String)

    fun addPendingAddEventForNewStatus(optionValue: String)

    fun addPendingRemoveEventForNewStatus(optionValue: String)

    fun pushAllPendingEvents()

    fun clearPendingEvents()
}
