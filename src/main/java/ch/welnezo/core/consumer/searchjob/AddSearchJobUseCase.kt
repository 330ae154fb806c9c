/*
 * Adds a saved search job for a query string unless an existing one is found. addSearchJob checks
 * the request and gets a notification token. executeAddSearchJob then fetches the jobs with that
 * token. It returns a match, or asks the repository to create a job titled by buildSearchJobTitle.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.internal.searchjob.findByQueryString
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.getLabel
import ch.welnezo.core.util.QueryStringUtil
import io.reactivex.Single
import javax.inject.Inject

class AddSearchJobUseCase @Inject constructor(
    private val domain: Domain,
    private val repository: SearchJobRepository,
    private val masterDataUsecase: MasterDataUsecase,
    private val notificationUseCase: NotificationUseCase,
    private val localizationUseCase: LocalizationUseCase
) {
    /**
     * The body is wrapped in defer, so the checks and the token request run on each subscription
     * rather than when the method is called.
     */
    fun addSearchJob(queryString: String, numberOfVehicles: Int = 0): Single<SearchJob> = Single.defer {
        // With the limit of 1000, a count of 1000 passes and 1001 fails; the default of 0 always
        // passes.
        if (numberOfVehicles > getMaxAllowedNumberOfVehicles()) {
            return@defer Single.error<SearchJob>(TooManyHitsException())
        }
        // Any query string with a value for age is rejected before a token or network call is
        // made.
        if (QueryStringUtil.hasValue(queryString, "age")) {
            return@defer Single.error<SearchJob>(IllegalSearchJobParamException())
        }
        notificationUseCase.setupAndGetToken().flatMap { executeAddSearchJob(it, queryString) }
    }

    private fun executeAddSearchJob(token: String, queryString: String): Single<SearchJob> =
        repository.fetchSearchJobs(token, forceFetch = false).flatMap {
            // Returning the found job avoids adding a second job for the same query string.
            val searchJob = it.findByQueryString(queryString)
            if (searchJob != null) Single.just(searchJob)
            else repository.addSearchJob(
                token = token,
                title = buildSearchJobTitle(domain, queryString),
                queryString = queryString
            )
        }

    // Uses the vehicle type label when available, otherwise the platform name.
    internal fun buildSearchJobTitle(domain: Domain, queryString: String): String = StringBuilder().apply {
        // If vehtyp is absent, has no master-data option or has no label in the current language,
        // the builder stays empty and the fallback title is used.
        QueryStringUtil.extractValue(queryString, "vehtyp")?.apply {
            masterDataUsecase.getOption("vehtyp", this)?.let { vehicleType ->
                vehicleType.getLabel(localizationUseCase.currentLanguage)?.run {
                    append(this)
                }
            }
        }
    }.takeIf { it.isNotEmpty() }?.toString() ?: if (domain.isAs24()) "WelneZo" else "MotoScout24"

    fun getMaxAllowedNumberOfVehicles() = SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES

    companion object {
        private const val SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES = 1000
    }
}
