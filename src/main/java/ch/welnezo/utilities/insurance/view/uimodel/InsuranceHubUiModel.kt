/*
 * Defines every kind of item the insurance hub can show as one sealed hierarchy. One list can
 * therefore hold mixed items, and a when over the type must handle each subclass.
 */
package ch.welnezo.utilities.insurance.view.uimodel

sealed class InsuranceHubUiModel {

    data class InsuranceDescriptionHubUiModel(
        val title: String,
        val description: String
    ) : InsuranceHubUiModel()

    data class AdviceUiModel(
        val title: String,
        val content: String,
        val iconUrl: String
    ) : InsuranceHubUiModel()

    data class RateComparisonVideoUiModel(
        val youtubeVideoId: String,
        val youtubeToken: String
    ) : InsuranceHubUiModel()

    data class SectionTitle(
        val title: String
    ) : InsuranceHubUiModel()

    data class PartnerUiModel(
        val logoUrl: String
    ) : InsuranceHubUiModel()

    /**
     * trackingLabel is separate from title, so the value used for tracking does not have to match
     * the title text.
     */
    data class TopArticleUiModel(
        val title: String,
        val description: String,
        val photoUrl: String,
        val articleUrl: String,
        val trackingLabel: String
    ) : InsuranceHubUiModel()

    data class MoreTopArticlesUiModel(
        val label: String,
        val url: String
    ) : InsuranceHubUiModel()
}
