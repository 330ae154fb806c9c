/*
 * Builds the dealer page rating UI model from either a DealerPage or loose rating figures,
 * together with a list of ratings. Both transform overloads feed the same histogram builder. It
 * localizes the header and the rating count text and scales star counts to per mille of the total.
 * Each rating becomes a RatingItem with a formatted date and localized labels. transformError
 * instead picks one of three localized info messages, or no data, from the exception and the
 * rating count.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers

import ch.welnezo.welnezo.domain.dealerpages.exceptions.DealerNotFoundException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.InactiveRatingException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.NoRatingException
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.S24Formatter
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class DealerPageRatingTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : DealerPageRatingTransformer {

    /**
     * Shared formatter that renders rating dates as day, month and four-digit year separated by
     * dots, with the locale fixed rather than taken from the device default.
     */
    private val mDateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    override fun transform(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>,
        ratings: List<DealerRating>
    ): DealerPageRatingUiModel {
        val histogram = transformHistogram(accountId, companyName, ratingCount, ratingAverage, ratingStars)
        val ratingItems = ratings.map { rating -> transformRating(rating) }
        val ratingData = DealerPageRatingUiModel.Data.RatingData(histogram, ratingItems)
        return DealerPageRatingUiModel(accountId, ratingData)
    }

    /**
     * Branches are tried in order, and a throwable that matches none yields a model with null
     * data. Every message model repeats the ratings header and the company name, which is empty
     * when null.
     */
    override fun transformError(accountId: Int, companyName: String?, ratingCount: Int, throwable: Throwable): DealerPageRatingUiModel {
        // Too few ratings take precedence unless the ratings are inactive
        val detailData = when {
            // Checked first, so any error other than an inactive-rating one with at most three
            // ratings shows the not-enough-ratings message. For example, a NoRatingException with
            // count 0 lands here.
            throwable !is InactiveRatingException && ratingCount <= 3 -> {
                val headline = localizationService.localize("dealerPage.ratings.notEnoughRatingsInfoTitle")
                val info = localizationService.localize("dealerPage.ratings.notEnoughRatingsInfoMessage")

                val ratingData = DealerPageRatingUiModel.Data.ErrorData(
                    localizationService.localize("dealer.page.ratings.header"),
                    companyName ?: "",
                    headline,
                    info
                )
                DealerPageRatingUiModel(accountId, ratingData)
            }
            // Reached only when ratingCount is above 3.
            throwable is NoRatingException -> {
                val headline = localizationService.localize("dealer.page.ratings.noRatingsInfoTitle")
                val info = localizationService.localize("dealer.page.ratings.noRatingsInfoMessage")

                val ratingData = DealerPageRatingUiModel.Data.ErrorData(
                    localizationService.localize("dealer.page.ratings.header"),
                    companyName ?: "",
                    headline,
                    info
                )
                DealerPageRatingUiModel(accountId, ratingData)
            }
            // A DealerNotFoundException reaches this message only with more than three ratings,
            // while an inactive-rating error reaches it at any count.
            throwable is InactiveRatingException || throwable is DealerNotFoundException -> {
                val headline = localizationService.localize("dealer.page.ratings.deactivatedInfoTitle")
                val info = localizationService.localize("dealer.page.ratings.deactivatedInfoMessage")

                val ratingData = DealerPageRatingUiModel.Data.ErrorData(
                    localizationService.localize("dealer.page.ratings.header"),
                    companyName ?: "",
                    headline,
                    info
                )
                DealerPageRatingUiModel(accountId, ratingData)
            }
            else -> DealerPageRatingUiModel(accountId, null)
        }

        return detailData
    }

    override fun transform(dealer: DealerPage, ratings: List<DealerRating>): DealerPageRatingUiModel {
        val histogram = transformHistogram(dealer)
        val ratingItems = ratings.map { rating -> transformRating(rating) }
        val ratingData = DealerPageRatingUiModel.Data.RatingData(histogram, ratingItems)
        return DealerPageRatingUiModel(dealer.accountId, ratingData)
    }

    private fun transformHistogram(dealer: DealerPage): DealerPageRatingUiModel.HistogramItem {
        // Reduces each star entry to its count, so both overloads hand the builder the same map
        // from star value to count.
        val ratingStars = dealer.amountOfStarRating.mapValues { entry ->
            entry.value.count
        }

        return transformHistogram(
            dealer.accountId,
            dealer.companyName,
            dealer.numberOfRatings,
            dealer.averageRating,
            ratingStars
        )
    }

    private fun transformHistogram(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>
    ): DealerPageRatingUiModel.HistogramItem {
        val title = localizationService.localize("dealer.page.ratings.header")
        val companyNameText = companyName ?: ""
        // Picks the singular key only for exactly one rating; zero and every other count use the
        // plural key.
        val localizedNumberOfRatings = localizationService.localize(
            if (ratingCount == 1) {
                "dealer.page.ratings.numberOfRatings_1"
            } else {
                "dealer.page.ratings.numberOfRatings_n"
            }
        )
        val formattedNumberOfRatings = S24Formatter.formatInt(ratingCount)
        // Any {0} placeholder in the localized text is replaced by the count as formatted by
        // S24Formatter.
        val numberOfRatingsText = localizedNumberOfRatings.replace("{0}", formattedNumberOfRatings)
        // Float.toString gives the raw value with no locale-specific separator; for example, 4.5
        // becomes "4.5".
        val averageRatingText = ratingAverage.toString()
        // Share of each star count in per mille
        val amountOfStarRatingMapped = ratingStars.mapValues { entry ->
            (entry.value.toFloat() * 1000F / ratingCount).toInt()
        }
        // Star shares are per mille of ratingCount. With 10 ratings of which 4 have five stars,
        // entry 5 becomes 4 * 1000 / 10 = 400, and toInt drops any fraction.
        return DealerPageRatingUiModel.HistogramItem(
            accountId,
            title,
            companyNameText,
            numberOfRatingsText,
            ratingAverage,
            averageRatingText,
            amountOfStarRatingMapped
        )
    }

    /**
     * Each flag is passed both as a Boolean and as a localized label chosen by it, and the dealer
     * reply is passed beside a fixed localized heading.
     */
    private fun transformRating(rating: DealerRating): DealerPageRatingUiModel.RatingItem {
        val createdDate = mDateFormatter.format(rating.createdDate)
        // The comment loses every leading and trailing character up to and including a space,
        // control characters included, and a null comment stays null.
        return DealerPageRatingUiModel.RatingItem(
            createdDate,
            rating.rating.toFloat(),
            rating.comment?.trim { it <= ' ' },
            rating.isAsDescribed,
            localizationService.localize(
                if (rating.isAsDescribed) {
                    "dealer.page.ratings.vehicleAsDescribed"
                } else {
                    "dealer.page.ratings.vehicleNotAsDescribed"
                }
            ),
            rating.isRecommended,
            localizationService.localize(
                if (rating.isRecommended) {
                    "dealer.page.ratings.recommended"
                } else {
                    "dealer.page.ratings.notRecommended"
                }
            ),
            localizationService.localize("dealer.page.ratings.dealerReply"),
            rating.replyOfDealer
        )
    }
}
