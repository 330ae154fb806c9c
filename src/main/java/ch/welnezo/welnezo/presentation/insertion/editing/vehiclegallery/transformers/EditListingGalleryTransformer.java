/*
 * Turns an Image into gallery UI data: one URL string per relative path, each built from the host,
 * a fixed segment and the path.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels.EditListingGalleryUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import java.util.ArrayList;
import java.util.List;

public class EditListingGalleryTransformer implements Transformer<EditListingGalleryUiModel, Image> {
    @Override
    public EditListingGalleryUiModel transform(Image source) {
        return new EditListingGalleryUiModel(getImages(source, "640x2048/3/90"));
    }

    private List<String> getImages(Image source, String ratio) {
        List<String> images = new ArrayList<>();
        // A null Image or a null path list yields an empty list instead of an error.
        if ((source == null) || (source.relativePaths == null)) {
            return images;
        }

        for (String imagePath : source.relativePaths) {
            // Example: host H and path p.jpg give H/-/?640x2048/3/90/p.jpg.
            images.add(String.format("%s/-/?%s/%s", source.host, ratio, imagePath));
        }

        return images;
    }
}
