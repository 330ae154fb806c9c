/*
 * Parcelable gallery entry for a video, carrying its id and thumbnail.
 */
package ch.scout24.components.gallery

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GalleryVideo(
    val id: String,
    override val thumbnail: String
) : GalleryContent(), Parcelable
