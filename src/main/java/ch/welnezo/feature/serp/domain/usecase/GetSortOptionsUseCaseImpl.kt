/*
 * Builds the sort choices for a search query. It fetches the master-data options for "sort", drops
 * some of them, labels the rest in the current language, orders them by a fixed ranking and puts a
 * default entry first. Each step is a map on the same Single, so the work runs only on
 * subscription, and any error from the master-data call passes through unchanged.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.getLabel
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.shared.services.StringManipulationService
import io.reactivex.Single
import javax.inject.Inject

class GetSortOptionsUseCaseImpl @Inject constructor(
    private val masterDataUseCase: MasterDataUsecase,
    private val localizationUseCase: LocalizationUseCase,
    private val stringManipulationService: StringManipulationService
) : GetSortOptionsUseCase {

    companion object {
        /**
         * Fixed display order: a value's position in this list is its sort rank.
         */
        private val sortedSortOption = listOf(
            "price_asc",
            "price_desc",
            "year_asc",
            "year_desc",
            "km_asc",
            "km_desc",
            "distance_asc",
            "distance_desc",
            "makemodel_asc",
            "makemodel_desc",
            "hp_desc"
        )
    }

    override fun execute(queryString: String): Single<List<SortOptionUiModel>> {
        return masterDataUseCase.getAvailableOptions("sort", queryString)
            .map { options ->
                val isTrailer = stringManipulationService.extractValue(queryString, "vehtyp") == VehicleType.Trailer.id.toString()
                options.filter { !it.value.startsWith("watchlist_") && !(isTrailer && it.value.startsWith("km_")) }
            }
            .map { list ->
                val currentLanguage = localizationUseCase.currentLanguage
                list.map { SortOptionUiModel(it.getLabel(currentLanguage), it.value) }
            }
            .map { list ->
                // Options missing from sortedSortOption are placed at the end
                val notFound = sortedSortOption.size
                // Every unlisted value gets the same rank, the list size (11). For example,
                // price_desc (1) sorts before year_asc (2), which sorts before any unknown value
                // (11). sortedWith is stable, so unknown values keep their incoming order.
                list.sortedWith { option1, option2 ->
                    var index1 = sortedSortOption.indexOf(option1.stringValue)
                    var index2 = sortedSortOption.indexOf(option2.stringValue)

                    index1 = if (index1 < 0) notFound else index1
                    index2 = if (index2 < 0) notFound else index2

                    index1 - index2
                }
            }
            .map { list ->
                val label = localizationUseCase.localize("serp.sort.default")
                // The default entry has an empty value and is inserted after sorting, so it is
                // always first.
                list.toMutableList().apply { add(0, SortOptionUiModel(label, "")) }
            }
    }
}
