/*
 * Vehicle detail footer item holding a required fraud notice text and link, plus optional leasing
 * disclaimer title and text.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailFooterUiModel(
  @JvmField
  val fraudText: String,
  @JvmField
  val fraudUrl: String,
  @JvmField
  val leasingDisclaimerHtmlTitle: String?,
  @JvmField
  val leasingDisclaimerText: String?,
) : VehicleDetailUiModel.Item
