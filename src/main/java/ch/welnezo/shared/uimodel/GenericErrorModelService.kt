/*
 * Exposes a screen title and a GenericErrorUiModel for generic errors.
 */
package ch.welnezo.shared.uimodel

interface GenericErrorModelService {
    val screenTitle : String
    val errorModel : GenericErrorUiModel
}
