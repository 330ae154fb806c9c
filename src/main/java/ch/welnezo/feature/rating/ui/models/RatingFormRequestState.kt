/*
 * Bundles every text, field state and checkbox group that makes up one rating form, from seller
 * and vehicle lines through comment, photo, contact fields and terms acceptance.
 */
package ch.welnezo.feature.rating.ui.models

/**
 * Only publishButtonLabel is a var, so it can be reassigned after construction.
 */
data class RatingFormRequestState(
    val navigationTitle: String,
    val sellerText: String,
    val vehicleText: String,
    val ratingBar: RatingFormRatingBar,
    val comment: RatingFormTextField,
    val commentInfo: String,
    val addPhotoText: String,
    val highlightCheckboxes: RatingFormGroupCheckbox,
    val interactionCheckboxes: RatingFormGroupCheckbox,
    val email: RatingFormTextField,
    val emailInfo: String,
    val firstname: RatingFormTextField,
    val lastname: RatingFormTextField,
    val nameInfo: String,
    val isCGUAccepted: RatingFormCheckbox,
    var publishButtonLabel: String,
)
