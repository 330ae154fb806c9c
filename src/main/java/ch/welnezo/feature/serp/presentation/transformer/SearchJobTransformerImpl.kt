/*
 * Turns search job states and failures into localized text for the results screen. Each state
 * property builds a new SearchJobState on every read, wrapping the button label for that state.
 * The error methods map an exception or a fixed case to a message key before localizing it.
 * Activation errors are told apart by exception type first and only then by the ApiError HTTP
 * code, while deactivation errors look only at the code. The too-many-hits case is the only one
 * that yields a full alert dialog rather than a string.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.shared.uimodel.createAlertDialog

import javax.inject.Inject

internal class SearchJobTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : SearchJobTransformer {

    /**
     * This is a getter, not a stored value, so localize runs again on each access rather than once
     * at construction; the same holds for the three state properties below.
     */
    override val activeState: SearchJobState
        get() = SearchJobState.Active(localizationUseCase.localize("serp.searchJob.activatedButton"))

    override val activatingState: SearchJobState
        get() = SearchJobState.Activating(localizationUseCase.localize("serp.searchJob.activatingButton"))

    override val inactiveState: SearchJobState
        get() = SearchJobState.Inactive(localizationUseCase.localize("serp.searchJob.activateButton"))

    override val deactivatingState: SearchJobState
        get() = SearchJobState.Deactivating(localizationUseCase.localize("serp.searchJob.deactivatingButton"))

    // An HTTP code of -1 is shown as a missing network connection
    override fun transformSearchJobActivationApiError(throwable: Throwable): String =
        when {
            // Exception types are checked before the HTTP code. A throwable that is not an
            // ApiError casts to null, whose code never equals -1, so it falls through to the
            // generic activation message.
            throwable is TooManySearchJobsException ->
                localizationUseCase.localize("serp.searchJob.reachedLimit")
            throwable is IllegalSearchJobParamException ->
                localizationUseCase.localize("serp.searchJob.queryContainsAge")
            (throwable as? ApiError)?.httpCode == -1 ->
                localizationUseCase.localize("serp.networkConnectionMessage.title")
            else -> localizationUseCase.localize("serp.searchJob.activationError.message")
        }

    /**
     * Only the -1 code is singled out here; every other ApiError and every non-ApiError throwable
     * gets the generic deactivation message.
     */
    override fun transformSearchJobDeactivationApiError(throwable: Throwable): String =
        if ((throwable as? ApiError)?.httpCode == -1)
            localizationUseCase.localize("serp.networkConnectionMessage.title")
        else
            localizationUseCase.localize("serp.searchJob.deactivationError")

    /**
     * Returns a dialog built by createAlertDialog with a localized title, message and a single
     * positive button, and no negative button.
     */
    override fun transformErrorAddingSearchJobWithTooManyHits() = createAlertDialog {
        title(localizationUseCase.localize("serp.searchJob.tooManyResults.title"))
        message(localizationUseCase.localize("serp.searchJob.tooManyResults.message"))
        positiveButton(localizationUseCase.localize("serp.searchJob.tooManyResults.ok"))
    }

    /**
     * This and the next method reuse the keys of the matching activation error branches, so both
     * paths show the same text for the same case.
     */
    override fun transformErrorAddingSearchJobWithAgeParam(): String =
        localizationUseCase.localize("serp.searchJob.queryContainsAge")

    override fun transformErrorReachMaximumNumberOfSearchJobs(): String =
        localizationUseCase.localize("serp.searchJob.reachedLimit")
}
