/*
 * A gallery item carrying only its thumbnail, made parcelable through Parcelize.
 */
package ch.scout24.components.gallery

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GalleryImage(
    override val thumbnail: String
) : GalleryContent(), Parcelable
