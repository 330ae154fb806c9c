/*
 * Singleton startup model with no fields, used purely as a signal.
 */
package ch.welnezo.welnezo.startup.uimodels

object CheckForUpdateUiModel: AppStartUpUiModel()
