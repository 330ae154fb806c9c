/*
 * Teaser kinds whose constant names are matched against teaser type strings.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

enum class TeaserType {
    ExtraPhoto, Toplisting, Optimizer, Aktionspreis, SafeNumber
}
