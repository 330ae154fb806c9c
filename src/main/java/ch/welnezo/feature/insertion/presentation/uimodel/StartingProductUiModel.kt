/*
 * Holds the duration and price as ready-to-display strings.
 */
package ch.welnezo.feature.insertion.presentation.uimodel

data class StartingProductUiModel(val days: String, val price: String)
