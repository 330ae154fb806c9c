/*
 * Moves existing session and language data into the current repositories. migrateAccessToken wraps
 * the raw token fields in an AccessToken and passes it to the authentication repository.
 * migrateCurrentLanguage writes a language only when none is stored yet.
 */
package ch.welnezo.core.migration

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.localization.models.Language
import java.util.Date
import javax.inject.Inject

class MigrationUseCase @Inject internal constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val languageRepository: LanguageRepository
) {

    fun migrateAccessToken(
        tokenType: String,
        accessToken: String,
        refreshToken: String,
        expiredDate: Date,
        username: String,
        isTrusted: Boolean
    ) {
        authenticationRepository.migrateAccessToken(object :
            AccessToken {
            override val tokenType: String = tokenType
            override val accessToken = accessToken
            override val refreshToken = refreshToken
            override val expiredDate = expiredDate
            override val username = username
            override val isTrusted = isTrusted
        })
    }

    fun migrateCurrentLanguage(language: Language) {
        // A stored language is never overwritten, so a choice already in the repository wins over
        // the migrated one.
        if (languageRepository.currentLanguage == null)
            languageRepository.setCurrentLanguage(language)
    }
}
