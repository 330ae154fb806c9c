/*
 * Builds one index-addressed gallery from a vehicle's photos, videos, 360 view and business image,
 * so a pager can ask for the item count, the kind of item at a position and its URL. The
 * constructor lays the sections out in the fixed order photos, videos, 360 thumbnail, business
 * image. It records the start position of each present section, or -1 when it is absent, and sums
 * the total. getImageType maps a position back to its section, and getImage and getVideo use the
 * stored start positions to turn it into a URL or a Video.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.List;

public class VehicleMediaViewModel implements IVehicleMediaViewModel {

    private final Image mImages;

    private final List<Video> mVideos;

    private final List<String> mImageUrls;

    private final ILocalizationService mLocalizationService;

    /**
     * Start position of the photo section: 0 when there is at least one photo, otherwise -1.
     */
    private final int mImageIndex;

    /**
     * Position of the first video, equal to the number of photos before it, or -1 without videos;
     * getVideo subtracts it to reach the list index.
     */
    private final int mVideoIndex;

    private final String mThreeSixtyThumbnail;

    /**
     * Position of the single 360 entry, placed after all photos and videos, or -1 when absent. The
     * business image gets no stored index; it occupies whatever position no other section claims.
     */
    private final int mThreeSixtyImageIndex;

    private final String mBusinessImage;

    private final int mCount;

    public VehicleMediaViewModel(Vehicle vehicle,
                                 ILocalizationService localizationService,
                                 boolean useLargeImage) {

        mLocalizationService = localizationService;

        mImages = vehicle.images;
        mVideos = vehicle.videos;

        //variable image size
        final String imageSize = useLargeImage ? "640x2048/3/90" : "300x2048/3/90";

        mImageUrls = getImages(imageSize);

        int count = 0;

        if (!mImageUrls.isEmpty()) {
            mImageIndex = 0;

            count += mImageUrls.size();
        } else {
            mImageIndex = -1;
        }

        if (mVideos != null && !mVideos.isEmpty()) {
            mVideoIndex = count;

            count += mVideos.size();
        } else {
            mVideoIndex = -1;
        }

        String threeSixtyThumbnail = null;

        // The 360 view only counts when it reports at least one frame; its thumbnail is the
        // relative path followed by 001.jpg.
        if (mImages != null && mImages.threeSixtyImage != null && mImages.threeSixtyImage.numberOfImages > 0) {
            threeSixtyThumbnail = String.format("%s/-/?%s/%s001.jpg", mImages.host, imageSize,
                                                mImages.threeSixtyImage.relativePath);

            mThreeSixtyImageIndex = count;

            count += 1;
        } else {
            mThreeSixtyImageIndex = -1;
        }

        mThreeSixtyThumbnail = threeSixtyThumbnail;

        String businessImage = null;

        if (mImages != null && !TextUtils.isEmpty(mImages.businessImageRelativePath)) {
            businessImage = buildImageUrl(mImages.host, imageSize, mImages.businessImageRelativePath);

            count += 1;
        }

        mBusinessImage = businessImage;

        // Example: 3 photos, 2 videos, a 360 view and a business image give photos at 0-2, videos
        // at 3-4, the 360 entry at 5, the business image at 6, and a count of 7.
        mCount = count;
    }

    private static String buildImageUrl(String host, String imageSize, String relativePath) {
        return String.format("%s/-/?%s/%s", host, imageSize, relativePath);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    // 0 = image, 1 = business image, 2 = video, 3 = 360 image
    @Override
    public int getImageType(int index) {
        // Photos are checked first, then the 360 entry, then videos; any position outside all
        // three ranges falls through to the business image type, including positions at or past
        // the count.
        if (mImageIndex >= 0 && index >= mImageIndex && index < mImageIndex + mImageUrls.size()) {
            return 0;
        }

        if (index == mThreeSixtyImageIndex) {
            return 3;
        }

        if (mVideoIndex >= 0 && index >= mVideoIndex && index < mVideoIndex + mVideos.size()) {
            return 2;
        }

        return 1;
    }

    @Override
    public String getImage(int index) {
        switch (getImageType(index)) {
            case 0:
                // Photos start at position 0, so the position is also the list index.
                return mImageUrls.get(index);
            case 3:
                return mThreeSixtyThumbnail;
            case 2:
                return mVideos.get(index - mVideoIndex).thumbnail;
            case 1:
                return mBusinessImage;
        }

        return null;
    }

    @Override
    public Video getVideo(final int index) {
        // Expects a position inside the video range; the absolute position is shifted by the video
        // start to index mVideos.
        return mVideos.get(index - mVideoIndex);
    }

    @Override
    public String textOf360Image() {
        return mLocalizationService.localize("gallery.buttontitle.360view");
    }

    /**
     * Gives an empty list when there are no images or no relative paths. It reads mImages, so the
     * constructor must assign mImages before calling it.
     */
    protected List<String> getImages(String imageSize) {
        final List<String> images = new ArrayList<>();

        if (mImages != null && mImages.relativePaths != null) {
            for (String relativePath : mImages.relativePaths) {
                images.add(buildImageUrl(mImages.host, imageSize, relativePath));
            }
        }
        return images;
    }
}
