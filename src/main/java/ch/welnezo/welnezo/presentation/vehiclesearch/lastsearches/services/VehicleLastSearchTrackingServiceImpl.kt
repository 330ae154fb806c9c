/*
 * Reports last-search interactions as analytics events. Each method builds a key-value payload
 * with GtmDataBuilder and pushes it to gtmService under a category and action pair. Only
 * executeSearch also sends an event to branchService, tagged with the raw query string. Counts of
 * last searches are raised to at least zero before they are sent, while jobHits values are sent as
 * given. The methods keep no state of their own and can be called in any order.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services

import android.app.Application
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.BranchEventData
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.masterdata.MasterDataUsecase
import kotlin.math.max

class VehicleLastSearchTrackingServiceImpl(
    application: Application,
    private val gtmService: IGtmService,
    private val branchService: BranchService,
    private val masterDataService: MasterDataUsecase
) : BaseTrackingService(application, gtmService), VehicleLastSearchTrackingService {

    override fun remove(numberOfLastSearches: Int) {
        // max clamps a negative count, so -1 is reported as 0.
        val data = GtmDataBuilder()
            .addNumber("numberOfLastSearches", max(0, numberOfLastSearches))
            .create()

        gtmService.pushEvent("app_Interaction_PI-Search", "Delete_Search", data)
    }

    override fun removeAll(numberOfLastSearches: Int) {
        val data = GtmDataBuilder()
            .addNumber("numberOfLastSearches", max(0, numberOfLastSearches))
            .create()

        gtmService.pushEvent("app_Interaction_PI-Search", "Delete_All_Searches", data)
    }

    override fun executeSearch(numberOfLastSearches: Int, queryString: String) {
        // addSearchParameters builds its fields from queryString and is passed masterDataService;
        // searchType labels the event as a run from the last-searches list.
        val data = GtmDataBuilder()
            .addSearchParameters(queryString, masterDataService)
            .addNumber("numberOfLastSearches", max(0, numberOfLastSearches))
            .add("searchType", "Last_Search")
            .create()

        gtmService.pushEvent("app_Search_KPI", "Last_Search", data)

        // Unlike the other methods, this one also reports the search to branchService, with the
        // unparsed query string.
        branchService.trackEvent(
            BranchService.Event.ExecuteSearch,
            BranchEventData().withSearchString(queryString)
        )
    }

    /**
     * Unlike the counts in remove and removeAll, jobHits is passed on without clamping.
     */
    override fun activateSearchJobTooManyHitsError(jobHits: Int) {
        val data = GtmDataBuilder()
            .addNumber("jobHits", jobHits)
            .create()

        gtmService.pushEvent("app_Interaction_PI-LastSearches", "Save_SearchJob_TooManyHits", data)
    }

    /**
     * The attempt, success and failure events share one category and differ only in their action
     * name.
     */
    override fun activateSearchJobAttempt(jobHits: Int) {
        val data = GtmDataBuilder()
            .addNumber("jobHits", jobHits)
            .create()

        gtmService.pushEvent(
            "app_Interaction_PI-LastSearches",
            "Activate_Notifications_Attempt",
            data
        )
    }

    override fun activateSearchJobSuccess(jobHits: Int) {
        val data = GtmDataBuilder()
            .addNumber("jobHits", jobHits)
            .create()

        gtmService.pushEvent(
            "app_Interaction_PI-LastSearches",
            "Activate_Notifications_Success_PN",
            data
        )
    }

    override fun activateSearchJobFailure(jobHits: Int) {
        val data = GtmDataBuilder()
            .addNumber("jobHits", jobHits)
            .create()

        gtmService.pushEvent(
            "app_Interaction_PI-LastSearches",
            "Activate_Notifications_Failed",
            data
        )
    }
}
