/*
 * Declares the localized button states and error messages for saving a search job. Callers get
 * ready-made text or a dialog instead of handling localization keys and exception types
 * themselves.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.shared.uimodel.AlertDialogUiModel

internal interface SearchJobTransformer {
    val activeState: SearchJobState
    val activatingState: SearchJobState
    val inactiveState: SearchJobState
    val deactivatingState: SearchJobState
    fun transformSearchJobActivationApiError(throwable: Throwable): String
    fun transformSearchJobDeactivationApiError(throwable: Throwable): String
    fun transformErrorAddingSearchJobWithTooManyHits(): AlertDialogUiModel
    fun transformErrorAddingSearchJobWithAgeParam(): String
    fun transformErrorReachMaximumNumberOfSearchJobs(): String
}
