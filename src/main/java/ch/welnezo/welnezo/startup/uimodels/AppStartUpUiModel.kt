/*
 * Closed base type, so a when expression over startup models can be exhaustive.
 */
package ch.welnezo.welnezo.startup.uimodels

sealed class AppStartUpUiModel
