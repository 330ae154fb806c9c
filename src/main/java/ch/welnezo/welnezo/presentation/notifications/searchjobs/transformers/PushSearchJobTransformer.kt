/*
 * Declares how stored search jobs become list UI models, either one job at a time or as a whole
 * list together with the ids being deleted, and how errors become user-facing text.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers

import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.core.consumer.searchjob.entities.SearchJob

interface PushSearchJobTransformer {
    fun transformErrorMessage(throwable: Throwable): String
    fun transform(searchJob: SearchJob): SearchJobItem
    fun transform(searchJobs: List<SearchJob>, deletingIds: List<Int>): PushSearchJobUiModel
}
