/*
 * Builds the rows for a vehicle's equipment screen and remembers which collapsible sections the
 * user left open or closed. equipments() runs on the IO dispatcher and adds one or two info rows.
 * It then adds one expandable section per equipment list that is present, each with its open state
 * read from preferences. The expander callbacks report tracking events and write the updated
 * open-state map back as JSON under one fixed preference key, so later calls to equipments()
 * restore each section as it was left.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ch.welnezo.welnezo.shared.vehicle.models.EquipmentItem
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.PreferencesManager
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleInfo
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.scout24.components.extensions.isNotNull

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class VehicleEquipmentsViewModel @Inject constructor(
    private val translation: VehicleEquipmentTranslator,
    private val tracking: VehicleEquipmentsTracking,
    private val sharedPreferencesManager: PreferencesManager,
    private val gson: Gson
) : ViewModel() {

    /**
     * Set once in init from the translator and never changed afterwards.
     */
    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> get() = _toolbarTitle

    init {
        _toolbarTitle.value = translation.toolbarTitle()
    }

    /**
     * A missing or empty stored string yields a new empty map, so callers can always modify the
     * returned map; the TypeToken lets Gson read the JSON object keys back as Int section ids.
     */
    fun isExpandSectionOpen(): HashMap<Int, Boolean> {
        val jsonString = sharedPreferencesManager.getString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN)
        if (jsonString.isNullOrEmpty())
            return HashMap()

        val type = object : TypeToken<HashMap<Int, Boolean>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    /**
     * Replaces the whole stored map, so callers must pass every section's entry and not just the
     * changed one.
     */
    fun setExpandSectionOpen(value: HashMap<Int, Boolean>) {
        val jsonData = gson.toJson(value)
        sharedPreferencesManager.putString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN, jsonData)
    }

    @Suppress("LongMethod")
    fun equipments(vehicle: Vehicle): LiveData<ArrayList<VehicleEquipmentItem>> = liveData(Dispatchers.IO) {
        // Tracking receives the vehicle before any rows are built.
        tracking.setupTrackingData(vehicle)
        val items = ArrayList<VehicleEquipmentItem>()
        val messageInfo = if (vehicle.isDirectImport) translation.importCarMessageInfo() else translation.messageInfo()

        items.add(VehicleInfo(translation.titleInfo(), messageInfo))

        // The extra info row appears only for fallback ungrouped equipment that has at least one
        // non-empty list; for example, a fallback with empty optional and empty standard lists
        // adds no row.
        if (vehicle.equipment.equipmentsNotGrouped.isNotNull() &&
            vehicle.equipment.equipmentsNotGrouped.isFallback &&
            (!vehicle.equipment.equipmentsNotGrouped?.optional.isNullOrEmpty() || !vehicle.equipment.equipmentsNotGrouped?.standard.isNullOrEmpty())
        ) {
            items.add(VehicleInfo(translation.titleInfo(), translation.defaultLanguageInfo()))
        }


        // A section is open unless its stored value is false, so sections the user has never
        // toggled start expanded; each check reads preferences twice.
        vehicle.equipment.extras?.let { optional ->
            items.add(
                VehicleEquipmentExpand(
                    SectionId.EQUIPMENTS_EXTRAS,
                    "vehicleEquipmentExtras",
                    R.drawable.ic_description_black_24dp,
                    translation.titleExtras(),
                    null,
                    isOpen = isExpandSectionOpen()[SectionId.EQUIPMENTS_EXTRAS] == null || isExpandSectionOpen()[SectionId.EQUIPMENTS_EXTRAS] == true,
                    items = optional.map { VehicleEquipmentBulletListItem(it) }
                )
            )
        }

        // Optional and standard groups are flattened with subtitles through getEquipmentExpand,
        // while extras become plain bullets.
        vehicle.equipment.equipmentsNotGrouped?.optional?.let { optional ->
            items.add(
                VehicleEquipmentExpand(
                    SectionId.EQUIPMENTS_OPTIONAL,
                    "vehicleEquipmentOptional",
                    R.drawable.ic_optional_equipments_black_24dp,
                    translation.titleOptional(),
                    null,
                    isOpen = isExpandSectionOpen()[SectionId.EQUIPMENTS_OPTIONAL] == null || isExpandSectionOpen()[SectionId.EQUIPMENTS_OPTIONAL] == true,
                    items = getEquipmentExpand(optional)
                )
            )
        }

        vehicle.equipment.equipmentsNotGrouped?.standard?.let { standard ->
            items.add(
                VehicleEquipmentExpand(
                    SectionId.EQUIPMENTS_STANDARD,
                    "vehicleEquipmentStandard",
                    R.drawable.ic_description_black_24dp,
                    translation.titleStandard(),
                    null,
                    isOpen = isExpandSectionOpen()[SectionId.EQUIPMENTS_STANDARD] == null || isExpandSectionOpen()[SectionId.EQUIPMENTS_STANDARD] == true,
                    items = getEquipmentExpand(standard)
                )
            )
        }

        // Emitted once, with rows in this order: info, extras, optional, standard.
        emit(items)
    }

    /**
     * Read-modify-write on the full stored map keeps the other sections' entries intact.
     */
    fun onExpanderOpened(sectionId: Int, trackingLabel: String) {
        tracking.openExpander(trackingLabel)
        val semaphore = isExpandSectionOpen()
        semaphore[sectionId] = true
        setExpandSectionOpen(semaphore)
    }

    fun onExpanderClosed(sectionId: Int, trackingLabel: String) {
        tracking.closeExpander(trackingLabel)
        val semaphore = isExpandSectionOpen()
        semaphore[sectionId] = false
        setExpandSectionOpen(semaphore)
    }

    /**
     * Each group contributes its label as a subtitle, if present, followed by one bullet per item;
     * a labelled group with two items gives three entries, and a group with null items gives only
     * its subtitle.
     */
    private fun getEquipmentExpand(listItems: List<EquipmentItem>): ArrayList<Any> {
        val equipmentItems = ArrayList<Any>()
        listItems.forEach { group ->
            if (group.label.isNotNull()) {
                equipmentItems.add(VehicleSubtitle(group.label!!))
            }

            group.items?.forEach {
                equipmentItems.add(VehicleEquipmentBulletListItem(it))
            }
        }

        return equipmentItems
    }

    companion object {
        /**
         * These values are the keys in the persisted map, so changing them orphans the state
         * already stored.
         */
        object SectionId {
            const val EQUIPMENTS_EXTRAS = 1
            const val EQUIPMENTS_OPTIONAL = 2
            const val EQUIPMENTS_STANDARD = 3
        }

        private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
        private const val KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN = "KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN"
    }
}
