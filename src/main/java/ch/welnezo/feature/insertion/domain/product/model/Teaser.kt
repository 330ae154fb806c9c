/*
 * Describes a promotional teaser with a type string, title and description.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface Teaser {
    val type: String
    val title: String
    val description: String
}
