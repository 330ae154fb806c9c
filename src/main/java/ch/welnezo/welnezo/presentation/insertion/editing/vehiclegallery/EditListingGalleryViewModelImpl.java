/*
 * Produces the gallery UI model by running the injected transformer on the Image.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels.EditListingGalleryUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import io.reactivex.Flowable;

public class EditListingGalleryViewModelImpl extends BaseViewModel implements EditListingGalleryViewModel {

    private final Transformer<EditListingGalleryUiModel, Image> mTransformer;

    public EditListingGalleryViewModelImpl(ILocalizationService localizationService,
                                           Transformer<EditListingGalleryUiModel, Image> imageTransformer) {
        super(localizationService);
        mTransformer = imageTransformer;
    }

    @Override
    public Flowable<EditListingGalleryUiModel> get(Image image) {
        // Flowable.just takes a value that is already computed, so the transform runs when get is
        // called, on the caller's thread. A subscribeOn scheduler only changes where the single
        // item is emitted.
        return Flowable.just(mTransformer.transform(image));
    }
}
