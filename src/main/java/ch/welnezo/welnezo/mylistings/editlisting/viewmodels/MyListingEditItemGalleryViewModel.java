/*
 * Backs the gallery row from a list of image URLs and a maximum image count. An empty list still
 * shows one empty slot, and the add button is offered only when there is at least one image and
 * room for more. The button text for adding is chosen by how many images can still be added, with
 * the count put into the localized text.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import java.util.List;

class MyListingEditItemGalleryViewModel implements IMyListingEditItemGalleryViewModel {

    private final int mCapacity;
    private final ILocalizationService mLocalizationService;
    /**
     * Holds the caller's list itself, so later changes to that list show up in every getter.
     */
    private final List<String> mImageUrls;

    MyListingEditItemGalleryViewModel(
            final int capacity,
            final List<String> imageUrls,
            final ILocalizationService localizationService
    ) {
        mCapacity = capacity;
        mLocalizationService = localizationService;
        mImageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // Never below 1, so an empty gallery still has one slot, which getItemType marks as empty.
        return Math.max(1, mImageUrls.size());
    }

    @Override
    public String getEditImageButtonTitle() {
        if (mImageUrls.isEmpty()) {
            return null;
        }

        return mLocalizationService.localize("general.buttontitle.edit");
    }

    @Override
    public String getAddImageButtonTitle() {
        // For example, capacity 10 with 7 images gives 3 remaining, which selects the plural text
        // and replaces {0} with 3.
        final int remaining = mCapacity - mImageUrls.size();

        if (remaining == 0) {
            return mLocalizationService.localize("mylistings.imageRemaining_0");
        } else if (remaining == 1) {
            return mLocalizationService.localize("mylistings.imageRemaining_1")
                                       .replace("{0}", String.valueOf(remaining));
        }

        return mLocalizationService.localize("mylistings.imageRemaining_n")
                                   .replace("{0}", String.valueOf(remaining));
    }

    @Override
    public String getPhotoIndicator(final int position) {
        if (mImageUrls.isEmpty()) {
            return null;
        }

        // Positions are zero-based, so position 1 of 5 images reads "2 / 5".
        return String.format(
                "%s / %s",
                S24Formatter.formatInt(position + 1),
                S24Formatter.formatInt(mImageUrls.size())
        );
    }

    /**
     * The type depends only on whether any image exists, so the single slot of an empty gallery is
     * TYPE_EMPTY and every slot is TYPE_IMAGE otherwise.
     */
    @Override
    public int getItemType(final int position) {
        return mImageUrls.isEmpty() ? TYPE_EMPTY : TYPE_IMAGE;
    }

    @Override
    public String get(final int position) {
        // Returns null for the empty placeholder slot, where position 0 exceeds an empty list.
        if (position < mImageUrls.size()) {
            return mImageUrls.get(position);
        }

        return null;
    }

    @Override
    public boolean hasAddingImageButton() {
        // Hidden when empty, since the empty slot takes the adding role, and hidden once the image
        // count reaches the capacity.
        return !mImageUrls.isEmpty() && mImageUrls.size() < mCapacity;
    }

}
