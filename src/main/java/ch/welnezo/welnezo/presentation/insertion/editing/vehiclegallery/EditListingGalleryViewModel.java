/*
 * Supplies the gallery's UI model for one Image as a Flowable, so the screen subscribes and
 * renders the image URLs it holds.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery;

import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels.EditListingGalleryUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import io.reactivex.Flowable;

public interface EditListingGalleryViewModel extends IBaseViewModel {

    Flowable<EditListingGalleryUiModel> get(Image image);
}
