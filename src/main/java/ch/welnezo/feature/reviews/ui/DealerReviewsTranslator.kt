/*
 * Maps each piece of dealer-review UI text to a fixed localization key and returns the string from
 * LocalizationUseCase, with no caching, so every call does a fresh lookup.
 */
package ch.welnezo.feature.reviews.ui

import ch.welnezo.core.localization.LocalizationUseCase

import javax.inject.Inject

class DealerReviewsTranslator @Inject constructor(private val localizationUseCase: LocalizationUseCase) {

    fun titleToolbar(): String = localizationUseCase.localize("dealerPage.reviews.title")

    /**
     * The localized template is looked up, then every literal "{0}" in it is replaced with the
     * count, so a template "{0} ratings" with number 42 becomes "42 ratings"; a template without
     * "{0}" comes back unchanged.
     */
    fun totalRatings(number: Int) =
        localizationUseCase.localize("dealerPage.reviews.numberRatingsLabel").replace("{0}", number.toString())

    fun labelReviewerHasBoughtAVehicle() =
        localizationUseCase.localize("dealerPage.reviews.reviewerBoughtVehicleLabel")

    fun labelReviewerHasVisitedDealer() =
        localizationUseCase.localize("dealerPage.reviews.reviewerVisitedDealerLabel")

    fun labelReviewerHasContactedDealer() =
        localizationUseCase.localize("dealerPage.reviews.reviewerContactedDealerLabel")

    fun labelReviewerNoName() =
        localizationUseCase.localize("dealerPage.reviews.reviewerNoName")

    fun labelAnswerFromSeller() = localizationUseCase.localize("dealerPage.reviews.answerLabel")

    /**
     * This title and the four sorting labels below feed the view model's sorting dialog, where
     * each label is paired with a sort key.
     */
    fun titleSortRating(): String = localizationUseCase.localize("dealerPage.reviews.sortingTitle")

    fun labelNewestRating(): String = localizationUseCase.localize("dealerPage.reviews.sorting.newestLabel")

    fun labelOldestRating(): String = localizationUseCase.localize("dealerPage.reviews.sorting.oldestLabel")

    fun labelHighestRating(): String = localizationUseCase.localize("dealerPage.reviews.sorting.highestLabel")

    fun labelLowestRating(): String = localizationUseCase.localize("dealerPage.reviews.sorting.lowestLabel")

}
