/*
 * Describes one phone number paired with an integer type code.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface PhoneNumber {

    val nr: String

    val type: Int
}
