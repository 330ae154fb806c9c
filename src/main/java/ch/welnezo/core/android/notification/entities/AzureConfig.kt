/*
 * Immutable holder for four string settings, with data-class equality and copy.
 */
package ch.welnezo.core.android.notification.entities

data class AzureConfig(val connectString: String,
                       val hubName: String,
                       val tagSecretKey:String,
                       val templateName: String)
