/*
 * Describes the gallery row of a vehicle detail screen. It holds a list of media entries, each
 * giving its picture address through imageUrl(), plus a message for when there are no images.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailGalleryUiModel(
    @JvmField val dataItems: List<GalleryItem>,
    @JvmField val noImageMessage: String
) : VehicleDetailUiModel.Item {

    interface GalleryItem {
        fun imageUrl(): String
    }

    data class ImageItem(val imageUrl: String) : GalleryItem {
        override fun imageUrl() = imageUrl
    }

    data class VideoItem(val imageUrl: String) : GalleryItem {
        override fun imageUrl() = imageUrl
    }

    data class BusinessImageItem(val imageUrl: String) : GalleryItem {
        override fun imageUrl() = imageUrl
    }

    /**
     * Unlike its siblings, this is not a data class, so two instances with equal values do not
     * compare equal.
     */
    class ThreeSixtyImageItem(val imageUrl: String, @JvmField val buttonTitle: String) : GalleryItem {
        override fun imageUrl() = imageUrl
    }
}
