/*
 * Registers a push token with an Azure NotificationHub in two steps: first a native registration,
 * then a template registration, both under the same tag array. The tags carry language, OS, push
 * types and a keyed hash of the token. The JSON template maps the hub's template variables onto
 * FCM data fields. Hub failures are rethrown as NotificationException with a step-specific code.
 */
package ch.welnezo.core.android.internal.notification

import androidx.annotation.VisibleForTesting
import ch.welnezo.core.android.notification.NotificationException
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.android.notification.entities.PushType
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.util.CryptoUtil
import com.microsoft.windowsazure.messaging.NotificationHub
import javax.inject.Inject
import timber.log.Timber

internal class AzureServiceImpl @Inject constructor(
    private val azureConfig: AzureConfig,
    private val notificationHub: NotificationHub
) : AzureService {

    /**
     * Keys used both as FCM data field names and as Azure template variable names in
     * createTemplate.
     */
    companion object {
        const val DATA_FIELD_MESSAGE = "message"
        const val DATA_FIELD_TITLE = "title"
        const val DATA_FIELD_PUSH_TYPE = "pushtype"
        const val DATA_FIELD_IDS = "ids"
        const val DATA_FIELD_PAYLOAD_VERSION = "payloadversion"
        const val DATA_FIELD_ERROR_MESSAGE = "errormessage"
        const val DATA_FIELD_MIN_APP_VERSION = "minappversion"
        const val DATA_FIELD_MAX_APP_VERSION = "maxappversion"
    }

    /**
     * Removes every hub registration for this token; any failure is logged and rethrown as
     * NotificationException with code 2.
     */
    override fun unregisterTokenFromAzure(token: String) {
        Timber.i("Unregister Token from Azure $token")
        try {
            notificationHub.unregisterAll(token)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
            throw NotificationException(2, e.localizedMessage, e)
        }
        Timber.i("Unregister successfully!!!")
    }

    /**
     * The steps run in order on the calling thread. The native register call fails with code 3 and
     * the template call fails with code 4. If the template step throws, the native registration
     * made just before is not undone here.
     */
    override fun registerTokenToAzure(token: String, language: Language, pushTypes: List<PushType>) {
        val isoLng = language.isoCode
        // Create subscription tags for Azure
        val tags = createTags(token, azureConfig.tagSecretKey, isoLng, pushTypes)

        // add FCM token to Azure
        Timber.d("registerToAzure() - $token")

        // Create the Azure template for generic push messages for multiple platforms
        val fcmTemplate = createTemplate(isoLng)
        Timber.d("Register token to Azure $token")
        try {
            notificationHub.register(token, *tags)
        } catch (e: Exception) {
            throw NotificationException(3, e.localizedMessage, e)
        }

        Timber.d("Register template[${azureConfig.templateName}] - $fcmTemplate")
        try {
            notificationHub.registerTemplate(token, azureConfig.templateName, fcmTemplate, *tags)
        } catch (e: Exception) {
            throw NotificationException(4, e.localizedMessage, e)
        }
        Timber.d("Register to Azure is successful")
    }

    @VisibleForTesting
    internal fun createTags(token: String, secretKey: String, isoLanguage: String, pushTypes: List<PushType>): Array<String> {
        // set language of tag
        val tags: ArrayList<String> = arrayListOf()
        tags.add("lng:$isoLanguage")
        tags.add("ostype:android")

        pushTypes.forEach { pushType ->
            tags.add("pushtype:${pushType.value}")
        }

        // hashed token tag
        tags.add("token:" + CryptoUtil.toHMACMD5String(token, secretKey))
        return tags.toTypedArray()
    }

    @VisibleForTesting
    internal fun createTemplate(isoLanguage: String): String {
        // Create the Azure template for generic push messages for multiple platforms
        return String.format(
            "{\"data\":{\"%s\":\"$(%s_%s)\", \"%s\":\"$(%s_%s)\", \"%s\":\"$(%s)\", " +
                "\"%s\":\"$(%s)\", \"%s\":\"$(%s)\", \"%s\":\"$(%s_%s)\", " +
                "\"%s\":\"$(%s)\", \"%s\":\"$(%s)\"}}",
            DATA_FIELD_MESSAGE, DATA_FIELD_MESSAGE, isoLanguage,
            DATA_FIELD_TITLE, DATA_FIELD_TITLE, isoLanguage,
            DATA_FIELD_PUSH_TYPE, DATA_FIELD_PUSH_TYPE,
            DATA_FIELD_IDS, DATA_FIELD_IDS,
            DATA_FIELD_PAYLOAD_VERSION, DATA_FIELD_PAYLOAD_VERSION,
            DATA_FIELD_ERROR_MESSAGE, DATA_FIELD_ERROR_MESSAGE, isoLanguage,
            DATA_FIELD_MIN_APP_VERSION, DATA_FIELD_MIN_APP_VERSION,
            DATA_FIELD_MAX_APP_VERSION, DATA_FIELD_MAX_APP_VERSION
        )
    }
}
