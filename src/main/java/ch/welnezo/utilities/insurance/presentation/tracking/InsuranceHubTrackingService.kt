/*
 * Declares the analytics calls for actions on the insurance hub; only the article call carries a
 * value.
 */
package ch.welnezo.utilities.insurance.presentation.tracking

interface InsuranceHubTrackingService {

    fun trackOpenInsurance()

    fun trackOpenAllArticles()

    fun trackOpenArticle(article: String)

    fun trackOpenVideo()
}
