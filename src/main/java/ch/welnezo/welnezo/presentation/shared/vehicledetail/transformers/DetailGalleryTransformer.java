/*
 * Contract mapping a Vehicle to the gallery model of its images, videos and related items.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailGalleryUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailGalleryTransformer {
    DetailGalleryUiModel transform(Vehicle vehicle);
}
