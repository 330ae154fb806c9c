/*
 * Turns a vehicle's media into an ordered list of gallery items: regular images first, then video
 * thumbnails, then one 360 preview, then a business image. The image size segment and both
 * localized strings are fixed once in the constructor. Every transform call reuses them.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailGalleryUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Image;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.Video;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailGalleryTransformerImpl implements DetailGalleryTransformer {

    private final String mImageSize;
    private final String mThreeSixtyButtonTitle;
    private final String mNoImageMessage;

    @Inject
    public DetailGalleryTransformerImpl(boolean isHighResolutionImagesEnabled, ILocalizationService localizationService) {
        // The choice between the two size segments is made once here, and every image URL built
        // later uses it.
        mImageSize = isHighResolutionImagesEnabled ? "640x2048/3/90" : "300x2048/3/90";
        // Localized at construction, so an existing instance does not pick up a later locale
        // change.
        mThreeSixtyButtonTitle = localizationService.localize("gallery.buttontitle.360view");
        mNoImageMessage = localizationService.localize("list.nophoto");
    }

    @Override
    public DetailGalleryUiModel transform(Vehicle vehicle) {
        List<DetailGalleryUiModel.GalleryItem> items = new ArrayList<>();
        Image vehicleImage = vehicle.images;

        if (vehicleImage != null && vehicleImage.relativePaths != null) {
            for (String relativePath : vehicleImage.relativePaths) {
                String imageUrl = VehicleUtil.buildImageUrl(vehicleImage.host, relativePath, mImageSize);
                items.add(new DetailGalleryUiModel.ImageItem(imageUrl));
            }
        }

        if (vehicle.videos != null) {
            for (Video video : vehicle.videos) {
                items.add(new DetailGalleryUiModel.VideoItem(video.thumbnail));
            }
        }

        // Only the first frame is shown: the relative path gets 001.jpg appended, so a path of
        // spins/42/ yields spins/42/001.jpg. A count of zero or less adds no item.
        if (vehicleImage != null && vehicleImage.threeSixtyImage != null && vehicleImage.threeSixtyImage.numberOfImages > 0) {
            String threeSixtyImageRelativePath = String.format("%s001.jpg", vehicleImage.threeSixtyImage.relativePath);
            String threeSixtyImageUrl = VehicleUtil.buildImageUrl(vehicleImage.host, threeSixtyImageRelativePath, mImageSize);
            items.add(new DetailGalleryUiModel.ThreeSixtyImageItem(threeSixtyImageUrl, mThreeSixtyButtonTitle));
        }

        if (vehicleImage != null && !TextUtils.isEmpty(vehicleImage.businessImageRelativePath)) {
            String businessImageUrl = VehicleUtil.buildImageUrl(vehicleImage.host, vehicleImage.businessImageRelativePath, mImageSize);
            items.add(new DetailGalleryUiModel.BusinessImageItem(businessImageUrl));
        }

        // An empty item list still produces a model, carrying the no-photo message for display.
        return new DetailGalleryUiModel(items, mNoImageMessage);
    }
}
