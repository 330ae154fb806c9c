/*
 * Optional lower and upper bounds for custom values, held as strings.
 */
package ch.welnezo.core.masterdata.entities

interface CustomValuesBound {
    val maxValue: String?
    val minValue: String?
}
