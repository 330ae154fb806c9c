/*
 * Holds the gallery image URLs. The constructor copies the given list and turns null into an empty
 * list, so imageUrls is never null.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels;

import java.util.ArrayList;
import java.util.List;

public class EditListingGalleryUiModel {

    public final List<String> imageUrls;

    public EditListingGalleryUiModel(List<String> imageUrls) {
        if (imageUrls == null) {
            this.imageUrls = new ArrayList<>();
        } else {
            this.imageUrls = new ArrayList<>(imageUrls);
        }
    }
}
