/*
 * Vehicle detail item for equipment, with a title, optional text and an optional show-all button
 * title.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailEquipmentUiModel(
  @JvmField
  val equipmentTitle: String,
  @JvmField
  val equipmentText: String?,
  @JvmField
  val showAllButtonTitle: String?,
) : VehicleDetailUiModel.Item {
  /**
   * False when the button title is null, empty or only whitespace; computed once when the object
   * is built.
   */
  @JvmField
  val hasExtra = !showAllButtonTitle.isNullOrBlank()
}
