/*
 * Supplies the user-facing strings for the equipment screen. Each method looks up one fixed key
 * through the injected localization use case. Nothing is cached here, so every call performs a
 * fresh lookup.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import ch.welnezo.core.localization.LocalizationUseCase

import javax.inject.Inject

class VehicleEquipmentTranslator @Inject constructor(private val localizationUseCase: LocalizationUseCase) {

    fun toolbarTitle() = localizationUseCase.localize("equipment.navbartitle.etg")

    fun titleInfo() = localizationUseCase.localize("equipment.equipmentVaryOriginal.title")

    fun messageInfo() = localizationUseCase.localize("equipment.equipmentVaryOriginal.message")

    /**
     * Uses a separate key from messageInfo, so callers pick whichever info message applies to the
     * vehicle.
     */
    fun importCarMessageInfo() = localizationUseCase.localize("equipment.equipmentVaryOriginalImport.message")

    fun defaultLanguageInfo() = localizationUseCase.localize("vehicle.properties.equipmentDefaultLanguage")

    fun titleExtras() = localizationUseCase.localize("equipment.extras")

    fun titleOptional() = localizationUseCase.localize("equipment.optional")

    fun titleStandard() = localizationUseCase.localize("equipment.standard")
}
