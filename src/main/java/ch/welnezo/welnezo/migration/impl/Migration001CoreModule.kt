/*
 * Moves the stored language and access token from IDataStoreService into the core module through
 * MigrationUseCase, then deletes the old entries. Each step first checks that its key exists, so
 * it does nothing once its module is gone. An IOException in one step is logged and does not stop
 * the other step.
 */
package ch.welnezo.welnezo.migration.impl

import ch.welnezo.welnezo.migration.Migration
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.services.IDataStoreService
import ch.welnezo.welnezo.shared.user.models.AccessToken
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.migration.MigrationUseCase

import java.io.IOException

import timber.log.Timber

class Migration001CoreModule : Migration {

    override fun migrate(as24Component: AutoScout24Component) {
        val dataStoreService = as24Component.dataStoreService()

        migrateCurrentLanguage(dataStoreService, as24Component.coreMigrationUseCase())
        migrateAuthorization(dataStoreService, as24Component.coreMigrationUseCase())
    }

    private fun migrateCurrentLanguage(storeService: IDataStoreService, migrationUseCase: MigrationUseCase) {
        try {
            if (storeService.exists(MODULE_LOCALIZATION, KEY_CURRENT_LANGUAGE)) {
                // The stored index maps 0 to German, 1 to French and 2 to Italian. Any other value
                // gives null: no language is migrated, but the module is still removed below.
                storeService.get(
                    MODULE_LOCALIZATION,
                    KEY_CURRENT_LANGUAGE,
                    Int::class.java
                ).let<Int, Language?> {
                    when (it) {
                        0 -> Language.German
                        1 -> Language.French
                        2 -> Language.Italian
                        else -> null
                    }
                }?.apply {
                    migrationUseCase.migrateCurrentLanguage(this)
                }

                // Removes the whole Localization module, not just the language key. If get throws
                // first, this line is skipped and the entry stays for the next run.
                storeService.remove(MODULE_LOCALIZATION)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    private fun migrateAuthorization(storeService: IDataStoreService, migrationUseCase: MigrationUseCase) {
        try {
            if (storeService.exists(MODULE_AUTHORIZATION, KEY_AUTHORIZATION_TOKEN)) {
                storeService.get(
                    MODULE_AUTHORIZATION,
                    KEY_AUTHORIZATION_TOKEN,
                    AccessToken::class.java
                ).let { accessToken ->
                    if (accessToken.isTrusted()) {
                        // Only a token that passes isTrusted() is handed over. An untrusted token
                        // is dropped, because the module is deleted below in both cases.
                        migrationUseCase.migrateAccessToken(
                            accessToken.tokenType,
                            accessToken.accessToken,
                            accessToken.refreshToken,
                            accessToken.expirationDate,
                            accessToken.username,
                            true
                        )
                    }
                }
                // Deletes the Authorization module whether or not a token was migrated. An
                // IOException before this line leaves it in place.
                storeService.remove(MODULE_AUTHORIZATION)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * Module and key names as they appear in the data store. Both the exists checks and the reads
     * depend on them matching exactly.
     */
    companion object {
        private const val MODULE_LOCALIZATION = "Localization"
        private const val KEY_CURRENT_LANGUAGE = "CurrentLanguage"

        private const val MODULE_AUTHORIZATION = "Authorization"
        private const val KEY_AUTHORIZATION_TOKEN = "accessToken"
    }
}
