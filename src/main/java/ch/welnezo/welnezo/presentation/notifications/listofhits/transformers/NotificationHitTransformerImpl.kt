/*
 * Turns notification hits into the rows of the hit list, and supplies the vehicle card and the
 * floating button for that screen. transform sorts the hits newest first and buckets each one by
 * its notified date, compared with local midnight of today and of yesterday. It then emits a
 * header row for each non-empty bucket, followed by that bucket's vehicle-id rows. All titles come
 * from the localization service, and the card view model receives the same services the
 * transformer was built with.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.transformers

import ch.welnezo.welnezo.domain.notifications.model.VehicleHit
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationEmptyItemUiModel
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationGroupType
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleGroupHeaderItem
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import java.util.Calendar
import java.util.Date

class NotificationHitTransformerImpl(
    private val trackingService: NotificationHitTrackingService,
    private val favoriteService: IVehicleFavoriteService,
    private val viewedVehicleService: IViewedVehicleService,
    private val localizationService: ILocalizationService,
    private val vehicleApiService: IVehicleApiService
) : NotificationHitTransformer {

    /**
     * With no hits the list is a single empty row; otherwise header rows and item rows are
     * interleaved. Example: hits notified today at 09:00, yesterday at 18:00 and three days ago
     * yield a TODAY header, an item, a YESTERDAY header, an item, an OLDER header and an item.
     */
    override fun transform(vehicleHits: List<VehicleHit>, searchJobCount: Int): List<NotificationItemUiModel> {
        if (vehicleHits.isEmpty()) {
            return listOf(NotificationEmptyItemUiModel(localizationService.localize("searchjobs.buttontitle.showresults")))
        }
        val today = startOfDay(Date())
        // Calendar.add moves across month and year borders, so on 1 January yesterday is midnight
        // of 31 December.
        val yesterday = Calendar.getInstance().apply { time = today; add(Calendar.DAY_OF_YEAR, -1) }.time
        val items = ArrayList<NotificationItemUiModel>()
        // Sorting before groupBy keeps each bucket newest first, because groupBy preserves
        // encounter order. toSortedMap then orders the sections by the enum's declaration order,
        // and a bucket with no hits gets no header.
        vehicleHits.sortedByDescending { it.notifiedDate }
            .groupBy {
                when {
                    // Anything at or after today's midnight counts as today, including a later
                    // date.
                    !it.notifiedDate.before(today) -> NotificationGroupType.TODAY
                    !it.notifiedDate.before(yesterday) -> NotificationGroupType.YESTERDAY
                    else -> NotificationGroupType.OLDER
                }
            }
            .toSortedMap()
            .forEach { (groupType, hits) ->
                items.add(NotificationVehicleGroupHeaderItem(groupType, titleOf(groupType)))
                hits.forEach { items.add(NotificationVehicleItemUiModel(it.id, groupType)) }
            }
        return items
    }

    override fun transform(vehicle: Vehicle): IVehicleCardItemViewModel =
        VehicleCardItemViewModel(vehicle, false, vehicleApiService, favoriteService, viewedVehicleService,
            trackingService, localizationService)

    /**
     * A positive count shows the edit-search-job button; zero or a negative count shows no button.
     */
    override fun transformFloatingButtonState(searchJobCount: Int): FloatingButtonState =
        if (searchJobCount > 0) {
            FloatingButtonState.EditSearchJob(localizationService.localize("searchjobs.navbartitle"))
        } else {
            FloatingButtonState.None
        }

    private fun titleOf(groupType: NotificationGroupType): String = when (groupType) {
        NotificationGroupType.TODAY -> localizationService.localize("mylistings.label.statisticstoday")
        NotificationGroupType.YESTERDAY -> localizationService.localize("mylistings.label.statisticsyesterday")
        NotificationGroupType.OLDER -> localizationService.localize("searchjobs.title")
    }

    /**
     * Midnight in the device's default time zone, so the day buckets follow local days.
     */
    private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
