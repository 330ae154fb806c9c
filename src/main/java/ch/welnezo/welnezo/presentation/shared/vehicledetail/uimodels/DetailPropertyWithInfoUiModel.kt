/*
 * Property row with optional info text, an info button caption, extra info and a link. Label and
 * value are always required, and isStruck is a plain flag.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

class DetailPropertyWithInfoUiModel(
    propertyLabel: String,
    propertyValue: String,
    @JvmField val propertyInfo: String?,
    @JvmField val propertyInfoButton: String?,
    @JvmField val extraInfo: String?,
    @JvmField val extraInfoLink: String?,
    @JvmField val isStruck: Boolean
) : DetailPropertyUiModel(propertyLabel, propertyValue)
