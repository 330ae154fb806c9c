/*
 * Gives the starting product's duration in days and its price.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface StartingProduct {
    val days: Int
    val price: Double
}
