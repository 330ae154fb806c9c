/*
 * Checks a search query and its expected hit count, then makes sure a push-notification search job
 * exists for it. Once both checks pass, it gets a notification token and fetches the jobs stored
 * for that token, using the repository's stored list on an HTTP 304. A job that
 * areSearchJobsTheSame pairs with the query is reused; otherwise a new one is added with a title
 * built from the query's vehtyp label.
 */
package ch.welnezo.welnezo.domain.notifications

import androidx.annotation.VisibleForTesting
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.core.masterdata.getLabel
import ch.welnezo.welnezo.domain.notifications.exceptions.IllegalSearchJobParamException
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManyHitsException
import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Add a new SearchJob for the provided queryString, or return an existing one if already present.
 * If a new SearchJob gets created, then it will be activated for push only.
 *
 */
class AddSearchJobUsecase @Inject constructor(
    private val repository: SearchJobRepository,
    private val masterDataUsecase: MasterDataUsecase,
    private val notificationUseCase: NotificationUseCase,
    private val localizationUseCase: LocalizationUseCase
) {

    companion object {
        /**
         * Inclusive cap: 1_000 vehicles still passes the check, 1_001 fails with
         * TooManyHitsException.
         */
        const val SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES = 1_000
    }

    fun addSearchJob(queryString: String, numberOfVehicles: Int = 0): Single<SearchJob> {
        // Deferring runs both checks and the token setup again on each subscription rather than
        // once at call time.
        return Single.defer {
            // check if too many vehicles would be found => exception
            if (numberOfVehicles > getMaxAllowedNumberOfVehicles()) {
                return@defer Single.error(TooManyHitsException())
            }

            // search params containing an "age" value are not allowed
            if (StringUtil.hasValue(queryString, "age")) {
                // Rejected before any token or repository call is made.
                return@defer Single.error(IllegalSearchJobParamException())
            }

            // The token is fetched first because both the job lookup and the add are keyed by it.
            notificationUseCase
                .setupAndGetToken()
                .flatMap { notificationToken ->
                    repository.fetchSearchJobs(notificationToken, false)
                        .onErrorResumeNext {
                            // A 304 from the fetch is treated as success, and the stored
                            // repository.getSearchJobs() list is used instead; any other error is
                            // passed on.
                            if ((it as? ApiError)?.metaData?.httpStatusCode == 304) repository.getSearchJobs() else Single.error(
                                it
                            )
                        }
                        .flatMap { search ->
                            val existingNotification =
                                search.firstOrNull { areSearchJobsTheSame(it.queryString, queryString) }
                            if (existingNotification != null) {
                                Single.just(existingNotification)
                            } else {
                                val jobToAdd = SearchJob().apply {
                                    // Only a single leading question mark is removed: "?vehtyp=10"
                                    // becomes "vehtyp=10", while a later "?" stays.
                                    this.queryString = queryString.replace("\\A\\?".toRegex(), "")
                                    // The title is built from the stripped string, not the raw
                                    // parameter.
                                    this.title = buildSearchJobTitle(this.queryString)
                                    isPush = true
                                    isEmail = false
                                    isContact = false
                                }
                                repository.addSearchJob(notificationToken, jobToAdd)
                            }
                        }
                }
        }
    }

    /**
     * Appends the localized label of the query's vehtyp option, if master data has one, and
     * otherwise falls back to a name chosen by BuildConfigUtil.isAS24().
     */
    @VisibleForTesting
    fun buildSearchJobTitle(queryString: String): String = StringBuilder().apply {
        StringUtil.extractValue(queryString, "vehtyp").let { vehtyp ->
            masterDataUsecase.getOption("vehtyp", vehtyp)?.getLabel(localizationUseCase.currentLanguage)?.also {
                append(it)
            }
        }
    }.let {
        // An empty builder means no label was found or the label itself was empty.
        if (it.isNotEmpty()) {
            it.toString()
        } else if (BuildConfigUtil.isAS24()) {
            "WelneZo"
        } else {
            "MotoScout24"
        }
    }

    fun getMaxAllowedNumberOfVehicles(): Int = SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES
}
