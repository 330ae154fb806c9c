/*
 * Reads the three success-screen strings once at construction and keeps them, so they live as long
 * as the ViewModel does, across configuration changes, and are not localized again.
 */
package ch.welnezo.feature.rating.ui

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class RatingFormSuccessViewModel @Inject constructor(
    translator: RatingFormTranslator
) : ViewModel() {
    val navigationTitle: String = translator.successNavigationTitle()
    val successTitle: String = translator.successTitle()
    val successText: String = translator.successText()
}
