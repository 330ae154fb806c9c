/*
 * Pairs search job items with a list of pending ids and derives two emptiness flags.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

data class PushSearchJobUiModel(
    val data: List<SearchJobItem>,
    val pendingIds: List<Int>
) {
    /**
     * Lazy, so each flag is computed on first access and then cached for this instance.
     */
    val hasSearchJobs: Boolean by lazy { data.isNotEmpty() }
    val hasPendingJob: Boolean by lazy { pendingIds.isNotEmpty() }
}
