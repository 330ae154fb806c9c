/*
 * Pairs a push token with its language and modification time.
 */
package ch.welnezo.core.android.internal.notification.entities

import ch.welnezo.core.localization.models.Language
import java.util.Date

data class AzureToken(val language: Language, val token: String, val dateModified: Date)
