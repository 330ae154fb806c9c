/*
 * Builds the make picker's screen model from master-data options: each option becomes an option UI
 * model with its localized label and a selected flag. Options whose label is in the popular set
 * for the vehicle type are also collected into a popular list. Titles and the search hint come
 * from the localization service, and filtered search results go through the same option mapping.
 * Popular membership is a fixed upper-case label set per vehicle type, held in the companion
 * object.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers

import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.core.masterdata.entities.Option

import javax.inject.Inject

class SearchMakeTransformer @Inject constructor(val localizationService: ILocalizationService) {

    fun transform(
        vehicleType: String,
        optionList: List<Option>,
        make: String?,
        searchMode: Boolean,
        searchText: String,
        searchResults: List<Option>?
    ): SearchMakeUiModel {
        val options = mutableListOf<SearchMakeOptionUiModel>()
        val popularOptions = mutableListOf<SearchMakeOptionUiModel>()
        // Vehicle types without a set get an empty one, so their popular list is always empty.
        val popularMakes = popularMakes(vehicleType)

        optionList.forEach { option ->
            val optionUiModel = option.transformOption(make)
            options += optionUiModel
            // Exact, case-sensitive comparison against the localized label, so a label with other
            // casing or wording is not counted as popular. The popular list keeps the order of
            // optionList, not of the set, and holds the same model instances as the full list.
            if (optionUiModel.label in popularMakes) {
                popularOptions += optionUiModel
            }
        }
        return SearchMakeUiModel(
            vehicleType,
            defaultRowTitle = localizationService.localize("search.rowtitle.all"),
            allMakeTitle = localizationService.localize("search.makes.allmakes"),
            allMakeOptions = options,
            popularMakeTitle = localizationService.localize("search.makes.popularmakes"),
            popularMakeOptions = popularOptions,
            popularMakeLogo = vehicleType == "10" || vehicleType == "20",
            searchMode = searchMode,
            searchText = searchText,
            searchResults = searchResults?.map { option -> option.transformOption(make) }
                ?: emptyList()
        )
    }

    /**
     * Selection compares the option value, not its label, to make, so an option is marked selected
     * only when its value equals make.
     */
    private fun Option.transformOption(make: String?): SearchMakeOptionUiModel {
        return SearchMakeOptionUiModel(
            parameterName = parameterName,
            value = value,
            label = getLabel(localizationService.getCurrentLanguage()),
            isSelected = value == make
        )
    }

    fun getActionBarTitle() = localizationService.localize("search.makes.navbartitle")

    fun getSearchBoxHint() = localizationService.localize("make.search.placeholder")

    companion object {

        // Maps vehicle type codes to the sets below; for example, "20" yields
        // POPULAR_MAKE_FOR_COMMERCIAL_VEHICLE and "30" yields an empty set.
        fun popularMakes(vehicleType: String) = when (vehicleType) {
            "10" -> POPULAR_MAKE_FOR_CAR
            "20" -> POPULAR_MAKE_FOR_COMMERCIAL_VEHICLE
            "60" -> POPULAR_MAKE_FOR_MOTO
            else -> setOf()
        }

        private val POPULAR_MAKE_FOR_CAR = setOf(
            "ALFA ROMEO",
            "ASTON MARTIN",
            "AUDI",
            "BENTLEY",
            "BMW",
            "BMW-ALPINA",
            "CADILLAC",
            "CHEVROLET",
            "CHRYSLER",
            "CITROEN",
            "DACIA",
            "DAEWOO",
            "DAIHATSU",
            "DAIMLER",
            "DODGE",
            "DS AUTOMOBILES",
            "FERRARI",
            "FIAT",
            "FORD",
            "HONDA",
            "HUMMER",
            "HYUNDAI",
            "INFINITI",
            "JAC",
            "JAGUAR",
            "JEEP",
            "KIA",
            "LAMBORGHINI",
            "LANCIA",
            "LAND ROVER",
            "LEXUS",
            "LINCOLN",
            "LOTUS",
            "MASERATI",
            "MAZDA",
            "MERCEDES-BENZ",
            "MG",
            "MINI",
            "MITSUBISHI",
            "NISSAN",
            "OPEL",
            "PEUGEOT",
            "PONTIAC",
            "PORSCHE",
            "RENAULT",
            "ROLLS-ROYCE",
            "ROVER",
            "SAAB",
            "SEAT",
            "SKODA",
            "SMART",
            "SSANGYONG",
            "SUBARU",
            "SUZUKI",
            "TESLA",
            "TOYOTA",
            "TRIUMPH",
            "VOLVO",
            "VW"
        )

        private val POPULAR_MAKE_FOR_COMMERCIAL_VEHICLE = setOf(
            "CITROEN",
            "DACIA",
            "FIAT",
            "FORD",
            "HYUNDAI",
            "IVECO",
            "MERCEDES-BENZ",
            "NISSAN",
            "OPEL",
            "PEUGEOT",
            "PIAGGIO",
            "RENAULT",
            "TOYOTA",
            "VW"
        )

        private val POPULAR_MAKE_FOR_MOTO = setOf(
            "APRILIA",
            "ARCTIC CAT",
            "BMW",
            "BUELL",
            "CAN-AM",
            "DUCATI",
            "GILERA",
            "HARLEY-DAVIDSON",
            "HONDA",
            "HYOSUNG",
            "KAWASAKI",
            "KTM",
            "KYMCO",
            "LML",
            "MOTO GUZZI",
            "MV AGUSTA",
            "PEUGEOT",
            "PIAGGIO",
            "POLARIS",
            "SMC (SM)",
            "SUZUKI",
            "SYM (SANYANG)",
            "TRIUMPH",
            "YAMAHA"
        )
    }
}
