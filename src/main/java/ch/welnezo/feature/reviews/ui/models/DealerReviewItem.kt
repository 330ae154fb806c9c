package ch.welnezo.feature.reviews.ui.models

/**
 * A row of the reviews list: the header or one review.
 */
interface DealerReviewItem
