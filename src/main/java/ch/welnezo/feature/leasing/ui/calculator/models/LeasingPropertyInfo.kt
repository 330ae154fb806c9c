/*
 * Bundles an info button's label with its title and text.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

data class LeasingPropertyInfo(val infoButtonLabel: String, val infoTitle: String, val infoText: String)
