package ch.welnezo.feature.reviews.ui.models

/**
 * Content of the sorting dialog.
 *
 * @param title The dialog title
 * @param options Each option as a pair of its label and its sort value
 */
class DealerSortingDialogUI(
    val title: String,
    val options: Array<Pair<String, String>>
)
