/*
 * Describes a selectable phone type with its id and text.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface PhoneType {
    val id: Int
    val description: String
}
