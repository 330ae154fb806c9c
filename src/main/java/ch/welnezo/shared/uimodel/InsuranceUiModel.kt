/*
 * Pairs an insurance display label with its URL.
 */
package ch.welnezo.shared.uimodel

interface InsuranceUiModel {
        val label: String
        val insuranceUrl: String
}
