/*
 * Contract for the image gallery row: its slots, per-slot URL and photo counter, and button titles
 * for editing and adding images.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

public interface IMyListingEditItemGalleryViewModel {
    int TYPE_IMAGE = 0;
    int TYPE_EMPTY = 1;

    int getCount();

    int getItemType(int position);

    String get(int position);

    String getPhotoIndicator(int position);

    String getEditImageButtonTitle();

    String getAddImageButtonTitle();

    boolean hasAddingImageButton();
}
