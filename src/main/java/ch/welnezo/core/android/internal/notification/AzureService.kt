/*
 * Contract for adding and removing a push token's registrations on an Azure notification hub.
 */
package ch.welnezo.core.android.internal.notification

import ch.welnezo.core.android.notification.entities.PushType
import ch.welnezo.core.localization.models.Language

internal interface AzureService {
    fun unregisterTokenFromAzure(token: String)
    fun registerTokenToAzure(token: String, language: Language, pushTypes: List<PushType>)
}
