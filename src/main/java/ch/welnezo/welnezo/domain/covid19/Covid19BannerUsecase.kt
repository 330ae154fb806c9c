/*
 * Decides whether the Covid-19 banner should show by hashing its title, message and URL and
 * comparing that with the last stored hash. Storing the current hash makes later checks with the
 * same text return false until the content changes.
 */
package ch.welnezo.welnezo.domain.covid19

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Single
import javax.inject.Inject

class Covid19BannerUsecase @Inject constructor(private val  covid19Repository: Covid19Repository,
                                               private val  localizationService: ILocalizationService) {
    /**
     * Runs only when subscribed. Emits false when no desired language is set, otherwise true only
     * when the hashes differ. A repository IOException arrives as an error.
     */
    fun checkIfNeedToShowCovid19Banner(title: String, message: String, url: String): Single<Boolean> {
        return Single.fromCallable {
            if (!localizationService.hasDesiredLanguage()) {
                // No desired language, no need to show banner
                return@fromCallable false
            }
            val currentHashValue = hashCovid19Message(title, message, url)
            val lastHashValue = covid19Repository.lastCovid19MessageMessageHash
            // If new message (hash doesn't match) show message banner
            lastHashValue != currentHashValue
        }
    }

    fun storeHashedCovid19Message(title: String, message: String, url: String) {
        val hashValue = hashCovid19Message(title, message, url)
        covid19Repository.storeCovid19MessageHash(hashValue)
    }

    /**
     * Changing any of the three values, or this format string, usually changes the hash and so
     * shows the banner again.
     */
    private fun hashCovid19Message(title: String, message: String, url: String) : Int =
        "[title=$title;message=$message;url=$url]".hashCode()
}
