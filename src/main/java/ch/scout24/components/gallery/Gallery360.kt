package ch.scout24.components.gallery

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 360 view specific parameters
 */
@Parcelize
data class Gallery360(
    override val thumbnail: String,
    val textStart360View: String,
    val textLoading: String,
    val imageCount: Int = 0,
    val imageSize: String,
    val host: String,
    val relativePath: String,
    val downloadFailMessage: String,
    val downloadFailOkButton: String
) : GalleryContent(), Parcelable
