/*
 * Supplies the vehicle detail screen's user-visible strings by mapping each accessor to one fixed
 * key and asking LocalizationUseCase to localize it. Most accessors return the looked-up text
 * unchanged. Those that take an argument substitute it for the {0} placeholder in the returned
 * text, and some first format a Double with S24Formatter.formatConsumption. Nothing is cached and
 * no state is held besides the injected use case, so each lookup accessor calls localize anew and
 * the calls may come in any order. One accessor returns a literal instead of doing a lookup.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.common.S24Formatter

import javax.inject.Inject

/**
 * Receives its single dependency through javax.inject constructor injection and holds no mutable
 * state of its own beyond that reference.
 */
class VehicleDetailTranslator @Inject constructor(
    private val localizationUseCase: LocalizationUseCase,
) {
    /**
     * A custom getter with no backing field, so the ISO code is read from
     * localizationUseCase.currentLanguage on every access. A caller that stores the result keeps
     * the value it read and does not follow any later change of currentLanguage.
     */
    val currentLanguageIsoCode: String get() = localizationUseCase.currentLanguage.isoCode

    /**
     * The URL is whatever text the localization table holds for share.url, so it can be changed
     * there without touching this code.
     */
    fun shareUrl(): String = localizationUseCase.localize("share.url")
    fun shareLabel(): String = localizationUseCase.localize("general.label.share")
    /**
     * Success text for a copy action, read from a copyText toast key outside the vehicleDetail
     * namespace.
     */
    fun copyText(): String = localizationUseCase.localize("copyText.toast.success")

    /**
     * Uses the same key as shareLabel, so both always return identical text. Changing either key
     * means deciding whether the other should follow.
     */
    fun actionTitleShare(): String = localizationUseCase.localize("general.label.share")
    fun actionTitleFavorite(): String = localizationUseCase.localize("vehicleDetail.addFavorite")

    /**
     * String.replace swaps every occurrence of the literal {0} for value, and if the localized
     * text has no {0} the value does not appear at all. For example, a template of {0} / month
     * with value 250 gives 250 / month. The value is inserted exactly as passed, so any number or
     * currency formatting must already be applied by the caller.
     */
    fun batteryMonthlyRent(value: String): String =
        localizationUseCase.localize("vehicleDetail.propertyTiles.batteryPrice").replace("{0}", value)
    /**
     * Same {0} substitution as batteryMonthlyRent, and value is likewise inserted without further
     * formatting.
     */
    fun leasingMonthly(value: String): String =
        localizationUseCase.localize("vehicleDetail.summary.monthlyLeasing").replace("{0}", value)

    /**
     * Short fuel-type captions; only the gas and hybrid variants are provided here.
     */
    fun shortTitleFuelTypeGas(): String =
        localizationUseCase.localize("vehicleDetail.propertyTiles.shortTitle.fuelType.gas")

    fun shortTitleFuelTypeHybrid(): String =
        localizationUseCase.localize("vehicleDetail.propertyTiles.shortTitle.fuelType.hybrid")

    /**
     * Hero contact block: a title plus captions for the call and message buttons, each a plain
     * lookup with no argument.
     */
    fun heroTitleContact(): String = localizationUseCase.localize("vehicleDetail.heroButton.title")
    fun heroButtonCall(): String = localizationUseCase.localize("vehicleDetail.heroButton.callButton")
    fun heroButtonMessage(): String = localizationUseCase.localize("vehicleDetail.heroButton.messageButton")

    fun imagesEmpty(): String = localizationUseCase.localize("vehicleDetail.gallery.noPicture")

    /**
     * Titles of the expandable sections. expandTitleEnergy reads the environment key, so its
     * method name and its key differ.
     */
    fun expandTitleCardata(): String = localizationUseCase.localize("vehicleDetail.section.title.cardata")
    fun expandTitleEquipment(): String = localizationUseCase.localize("vehicleDetail.section.title.equipment")
    fun expandTitleWarrantyMonths(): String = localizationUseCase.localize("vehicleDetail.section.title.warrantyMonths")
    fun expandTitleInsuranceFinancingLeasing(): String =
        localizationUseCase.localize("vehicleDetail.section.title.financingAndInsurance")
    fun expandTitleCashSentinel(): String = localizationUseCase.localize("vehicleDetail.section.title.cashSentinel")
    fun expandTitleComments(): String = localizationUseCase.localize("vehicleDetail.section.title.comments")
    fun expandTitleEnergy(): String = localizationUseCase.localize("vehicleDetail.section.title.environment")
    fun expandTitleOfficeHours(): String = localizationUseCase.localize("vehicleDetail.section.title.officehours")

    fun sectionTitleMoreVehicles(): String = localizationUseCase.localize("vehicleDetail.section.title.moreVehicles")
    fun sectionTitleSimilarVehicles(): String = localizationUseCase.localize("vehicleDetail.section.title.similarvehicles")

    /**
     * Reads the same key as sectionTitleMoreVehicles rather than a similar-vehicles key, so this
     * link label and the more-vehicles title always match.
     */
    fun sectionLinkSimilarVehicles(): String = localizationUseCase.localize("vehicleDetail.section.title.moreVehicles")

    fun reportAbuse(): String = localizationUseCase.localize("vehicleDetail.reportAbuse")

    fun labelNew(): String = localizationUseCase.localize("vehicleDetail.propertyTiles.new")

    fun sectionTitleSellerInformation(): String = localizationUseCase.localize("vehicleDetail.propertyTiles.seller")
    /**
     * numberOfRatings is turned into text with Kotlin's nullable toString, so 5 puts 5 in place of
     * {0}, and a null count puts the four letters null there. No pluralisation happens here. The
     * zero, one and not-enough variants below use separate keys, so choosing between them is left
     * to the caller.
     */
    fun ratingLink(numberOfRatings: Int?): String = localizationUseCase.localize("vehicleDetail.seller.ratingLinkButton_n").replace("{0}", numberOfRatings.toString())
    fun ratingLinkNotEnoughReviews(): String = localizationUseCase.localize("vehicleDetail.seller.notEnoughRatings")
    fun ratingLinkZero(): String = localizationUseCase.localize("vehicleDetail.seller.ratingLinkButton_0")
    fun ratingLinkOne(): String = localizationUseCase.localize("vehicleDetail.seller.ratingLinkButton_1")
    fun linkAllSellerVehicles(): String = localizationUseCase.localize("vehicleDetail.seller.buttontitle.moreVehicles")
    fun linkBookVideoCall(): String = localizationUseCase.localize("vehicleDetail.bookVideoTour")

    // Vehicle data localized labels
    fun labelVehicleType(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.vehicleType")
    fun labelCondition(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.condition")
    fun labelBodyType(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.bodyType")
    fun labelBodyColor(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.bodyColor")
    fun labelFirstImmat(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.firstImmat")
    fun labelKm(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.km")
    fun labelTransmissionShaftType(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.transmissionShaftType")
    fun labelTransmissionType(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.transmissionType")
    fun labelDriveType(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.driveType")
    fun labelFuelType(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.fuelType")
    fun labelDoors(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.doors")
    fun labelSeats(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.seats")
    fun labelSleepingBerths(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.sleepingBerths")
    fun labelInteriorColor(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.interiorColor")
    fun labelCCM(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.ccm")
    /**
     * Unlike the plain label accessors, this fills {0} with ccm exactly as passed; for example,
     * 1598 is inserted unchanged, with no thousands separator added here.
     */
    fun valueCCM(ccm: String): String = localizationUseCase.localize("vehicleDetail.vehicleData.value.ccm").replace("{0}", ccm)
    fun labelCylindersDesignType(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.cylinderDesignType")
    fun labelCylinders(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.cylinders")
    fun labelHP(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.hp")
    fun labelKW(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.kw")
    fun labelGears(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.gears")
    fun labelWeight(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.weight")
    fun labelWeightTotal(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.totalWeight")
    /**
     * Text labels from the vehicleData namespace. The environmentalData consumption accessors
     * further down use their own keys, and some of them embed a formatted value.
     */
    fun labelConsumptionText(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.consumption")
    fun labelConsumptionGasTotal(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.consumptionGas")
    fun labelTrailerLoadBreaked(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.trailerLoadBreaked")
    fun labelWidth(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.width")
    fun labelLength(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.length")
    fun labelHeight(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.height")
    fun labelBootWidth(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootWidth")
    fun labelBootLength(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootLength")
    fun labelBootHeight(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootHeight")
    fun labelBootVolume(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootVolume")
    fun labelAxis(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.axis")
    fun labelWheelbase(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.wheelBase")
    fun labelPayLoad(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.payLoad")
    fun labelCustomerVehicleCode(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.customerVehicleCode")
    fun labelCertificationCode(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.certificationCode")
    fun labelChassisCode(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.chassisCode")
    fun labelDateLastInspection(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.dateOfLastInspection")
    fun labelLicenseCategoryType(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.licenseCategoryText")
    fun labelIsInspected(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.isInspected")
    fun labelIsAccidentVehicle(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.isAccidented")
    fun labelIsExport(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.isExport")
    fun labelIsTuned(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.isTuning")
    fun labelIsHandicapConverted(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.isHandicapConversion")
    fun labelIsDirectImport(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.directImport")
    fun labelIsThrottleKitAvailable(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.isThrottleKitAvailable")
    fun labelIsThrottleKitPossible(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.label.isThrottleKitPossible")
    fun labelIsExchangeable(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.isExchangeable")
    fun labelIsLeasable(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.isLeasable")
    fun labelPriceNew(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.priceNew")
    fun labelPrice(): String = localizationUseCase.localize("vehicleDetail.vehicleData.label.price")
    /**
     * Reads from the bottomSheet namespace even though it sits among the vehicleData labels.
     */
    fun labelSpecialPriceInfo(): String =
        localizationUseCase.localize("vehicleDetail.bottomSheet.info.changedPrice")

    fun labelMFK(): String = localizationUseCase.localize("vehicleDetail.propertyTiles.shortTitle.dvla")

    fun labelConsumption(): String =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.consumption")
    /**
     * Formats value with S24Formatter.formatConsumption before substitution, so callers pass the
     * raw number. labelConsumptionLand, labelConsumptionTotal and valueConsumptionPower follow the
     * same path and differ only in their keys.
     */
    fun labelConsumptionStandard(value: Double): String =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.consumptionStandard")
            .replace("{0}", S24Formatter.formatConsumption(value))
    fun labelConsumptionLand(value: Double): String =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.consumptionLand")
            .replace("{0}", S24Formatter.formatConsumption(value))
    fun labelConsumptionTotal(value: Double): String =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.consumptionTotal")
            .replace("{0}", S24Formatter.formatConsumption(value))
    /**
     * The label and value for power consumption come from the vehicle.properties namespace rather
     * than vehicleDetail. The value accessor below formats its Double the same way as the other
     * consumption values.
     */
    fun labelConsumptionPower(): String =
        localizationUseCase.localize("vehicle.properties.energyData.consumptionPowerLabel")
    fun valueConsumptionPower(value: Double): String =
        localizationUseCase.localize("vehicle.properties.energyData.consumptionPower")
            .replace("{0}", S24Formatter.formatConsumption(value))
    fun labelPetroEquivalent(): String =
        localizationUseCase.localize("vehicle.properties.petrolEquivalent")
    fun labelCO2Emission(): String =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.co2emission")
    /**
     * Both keys sit under vehicle.properties, and neither accessor takes a value to substitute.
     */
    fun labelCo2EmissionPowerProduction(): String = localizationUseCase.localize("vehicle.properties.Co2EmissionPowerProduction")
    fun labelAverageCo2Emission(): String = localizationUseCase.localize("vehicle.properties.averageCo2Emission")
    fun labelPollutionNormType(): String =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.pollutionNormType")
    /**
     * The year is converted with Int.toString, so it is inserted as plain digits with no grouping
     * or padding, and a negative number keeps its minus sign.
     */
    fun labelEnergy(year: Int): String =
        localizationUseCase.localize("vehicle.properties.energyData.energyLabel")
            .replace("{0}", year.toString())
    fun sectionFinancingLabel(): String =
        localizationUseCase.localize("vehicleDetail.section.subtitle.financing")
    fun sectionFinancingDescription(): String =
        localizationUseCase.localize("vehicleDetail.section.description.financing")
    fun sectionInsuranceLabel(): String = localizationUseCase.localize("vehicleDetail.section.subtitle.insurance")
    fun sectionInsuranceDescription(): String =
        localizationUseCase.localize("vehicleDetail.section.description.insurance")
    fun sectionInsuranceLinkLabel(): String = localizationUseCase.localize("vehicle.insurance.calculate")
    /**
     * Builds a link by substituting id into the localized URL template; for example, id 42
     * replaces every {0} with 42. Int.toString yields only digits and an optional minus sign, and
     * no further encoding is applied.
     */
    fun sectionInsuranceURL(id: Int): String =
        localizationUseCase.localize("insurance.details.link.url")
            .replace("{0}", id.toString())
    fun sectionSecurePaymentDescription(): String =
        localizationUseCase.localize("vehicleDetail.cashSentinel.description")
    /**
     * Returns a URL taken from the localization table rather than display text. Its label comes
     * from a separate key, read by sectionSecurePaymentLinkLabel.
     */
    fun sectionSecurePaymentLink(): String = localizationUseCase.localize("vehicleDetail.cashSentinel.linkUrl")
    fun sectionSecurePaymentLinkLabel(): String =
        localizationUseCase.localize("vehicleDetail.cashSentinel.linkLabel")
    /**
     * Warranty block strings. warrantyQualiLogoLink and titleMoreInformation read two different
     * keys, moreInformations.label and moreInformation.linkLabel, which are looked up
     * independently.
     */
    fun warrantyFirstImmat(): String = localizationUseCase.localize("vehicleDetail.qualiLogo.firstImmat")
    fun warrantyQualiLogoLabel(): String =
        localizationUseCase.localize("vehicleDetail.qualiLogo.sealOfQuality.label")
    fun warrantyQualiLogoLink(): String =
        localizationUseCase.localize("vehicleDetail.qualiLogo.moreInformations.label")
    fun vehicleFeaturesAllLinkLabel(): String =
        localizationUseCase.localize("vehicleDetail.features.buttonTitle")
    fun titleMoreInformation(): String =
        localizationUseCase.localize("vehicleDetail.qualiLogo.moreInformation.linkLabel")
    fun dailyCarDescription(): String =
        localizationUseCase.localize("vehicleDetail.vehicleData.dailycar.description")
    fun labelBatteryRangeElectro(): String =
        localizationUseCase.localize("vehicleDetail.bottomSheet.label.batteryRangeElectro")
    fun labelBatteryCapacity(): String =
        localizationUseCase.localize("vehicleDetail.bottomSheet.label.batteryCapacity")
    fun descriptionHybridMild(): String =
        localizationUseCase.localize("vehicleDetail.bottomSheet.description.hybridMild")
    fun descriptionHybridPlugin(): String =
        localizationUseCase.localize("vehicleDetail.bottomSheet.description.hybridPlugin")
    fun descriptionHybridFul(): String =
        localizationUseCase.localize("vehicleDetail.bottomSheet.description.hybridFull")
    fun titleHybridElectro(): String =
        localizationUseCase.localize("vehicleDetail.info.electricCar.specifications")
    fun labelHPElectro(): String = localizationUseCase.localize("vehicleDetail.info.electricCar.hpElectro")
    fun labelHPCombustionEngine(): String =
        localizationUseCase.localize("vehicleDetail.info.electricCar.hpCombustionEngine")
    fun labelBatteryRangeHybrid(): String =
        localizationUseCase.localize("vehicleDetail.info.electricCar.batteryRangeHybrid")
    fun descriptionHybridAdditionalInfo(): String =
        localizationUseCase.localize("vehicleDetail.info.electricCar.hybrid.additionalInfo")
    fun notAvailable(): String = localizationUseCase.localize("vehicleDetail.info.electricCar.notAvailable")
    fun label360View(): String = localizationUseCase.localize("vehicleDetail.gallery.360view.buttonTitle")
    fun labelDownloading(): String = localizationUseCase.localize("vehicleDetail.gallery.statusText.downloading")
    fun labelInternalError(): String = localizationUseCase.localize("vehicleDetail.gallery.statusText.internalError")

    /**
     * Generic button titles, read from the general namespace rather than from under vehicleDetail.
     */
    fun labelOk(): String = localizationUseCase.localize("general.buttontitle.ok")
    fun labelYes(): String = localizationUseCase.localize("general.buttontitle.yes")
    fun labelNo(): String = localizationUseCase.localize("general.buttontitle.no")

    /**
     * The first three error strings come from vehicleDetail.genericError. The open link, open map
     * and open video texts use toast keys outside the vehicleDetail namespace.
     */
    fun errorAPI(): String = localizationUseCase.localize("vehicleDetail.genericError.serverNotAccessible")
    fun errorGeneralTitle(): String = localizationUseCase.localize("vehicleDetail.genericError.errorTitle")
    fun errorGeneralDescription(): String = localizationUseCase.localize("vehicleDetail.genericError.errorDescription")
    fun errorOpenLink(): String = localizationUseCase.localize("openLink.toast.error")
    fun errorOpenMap(): String = localizationUseCase.localize("openMap.toast.error")
    fun errorOpenVideo(): String = localizationUseCase.localize("openVideo.toast.error")

    fun submitLeasingSuccessMessage(): String = localizationUseCase.localize("vehicleDetail.leasing.successMessage")

    fun ratingButtonNotActivated(): String = localizationUseCase.localize("vehicleDetail.seller.ratings.deactivatedText")

    /**
     * valueHP and valueKW fill {0} in property-tile templates, while the unit helpers below fill
     * general unit templates. In both cases value arrives as an already formatted String.
     */
    fun valueHP(value: String): String = localizationUseCase.localize("vehicleDetail.propertyTiles.hp.label").replace("{0}", value)
    fun valueKW(value: String): String = localizationUseCase.localize("vehicleDetail.propertyTiles.kw.label").replace("{0}", value)

    /**
     * For example, unitKm called with 12,500 puts 12,500 wherever {0} appears, keeping whatever
     * separators the caller chose.
     */
    fun unitHP(value: String): String = localizationUseCase.localize("general.unit.hp").replace("{0}", value)
    fun unitKm(value: String): String = localizationUseCase.localize("general.unit.km").replace("{0}", value)
    fun unitKwH(value: String): String = localizationUseCase.localize("general.unit.kwh").replace("{0}", value)

    /**
     * Feedback card messages for general failure, missing connectivity and success, followed by
     * the card's title, input hint and button caption.
     */
    fun feedbackMessageErrorGeneralInfo(): String = localizationUseCase.localize("vehicleDetail.feedbackCard.messageErrorGeneral")
    fun feedbackMessageErrorInternetInfo(): String = localizationUseCase.localize("vehicledetail.feedbackCard.messageErrorInternet")
    fun feedbackMessageSuccessInfo(): String = localizationUseCase.localize("vehicleDetail.feedbackCard.messageSuccess")

    fun feedbackSectionTitle(): String = localizationUseCase.localize("vehicleDetail.feedbackCard.title")
    fun feedbackHintContent(): String = localizationUseCase.localize("vehicleDetail.feedbackCard.textBoxHint")
    fun feedbackButtonTitle(): String = localizationUseCase.localize("vehicleDetail.feedbackCard.buttonLabel")

    /**
     * Returns a fixed English literal without calling localizationUseCase, so it stays the same
     * whatever currentLanguageIsoCode reports.
     */
    fun mapMarkerTitle(): String = "Vehicle Location"
}
