/*
 * Bundles what a vehicle detail screen shows: the vehicle, three item lists (all, detail section,
 * contact card) and optional insurance, leasing, sharing, alternative and sticky-contact data. The
 * derived fields id, isOnline and hasExtraEquipments are read once at construction, so later
 * changes do not reach them. first searches only allItems, while update swaps an item in each of
 * the three lists that is an ArrayList.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

data class VehicleDetailUiModel(
    @JvmField val vehicle: Vehicle,
    private val allItems: List<Item>,
    @JvmField val detailItems: List<Item>,
    @JvmField val contactCardItems: List<Item>,
    @JvmField val insuranceTitle: String?,
    @JvmField val insuranceUrl: String?,
    @JvmField var leasingTitle: String?,
    @JvmField var leasingUrl: String?,
    @JvmField var sharingOptions: Map<String, SharingOption>?,
    @JvmField var leasing: Leasing?,
    @JvmField var alternatives: List<AlternativeVehicle>?,
    @JvmField val stickyContactUiModel: StickyContactUiModel?
) {
    @JvmField
    val id: Int = vehicle.id

    @JvmField
    val isOnline: Boolean = vehicle.isOnline

    /**
     * False when allItems holds no DetailEquipmentUiModel, because the null-safe access then
     * yields null and null == true is false; an update call afterwards does not recompute it.
     */
    @JvmField
    val hasExtraEquipments = first(DetailEquipmentUiModel::class.java)?.hasExtra == true

    interface Item

    /**
     * Returns the first match in list order, cast to T, or null when nothing matches, including on
     * an empty list.
     */
    fun <T : Item> first(clazz: Class<T>): T? {
        for (item in allItems) {
            if (clazz.isInstance(item)) {
                return clazz.cast(item)
            }
        }
        return null
    }

    fun update(oldItem: Item, newItem: Item) {
        internalReplaceIfPossible(allItems, oldItem, newItem)
        internalReplaceIfPossible(detailItems, oldItem, newItem)
        internalReplaceIfPossible(contactCardItems, oldItem, newItem)
    }

    // Only mutable ArrayList-backed lists are updated in place; others are left untouched.
    private fun internalReplaceIfPossible(
        items: List<Item>,
        oldItem: Item,
        newItem: Item
    ) {
        if (items is ArrayList<Item>) {
            // indexOf matches by equals, so only the first equal element is replaced, and removing
            // then inserting at the same index keeps its position.
            val index = items.indexOf(oldItem)
            if (index >= 0) {
                items.removeAt(index)
                items.add(index, newItem)
            }
        }
    }
}
