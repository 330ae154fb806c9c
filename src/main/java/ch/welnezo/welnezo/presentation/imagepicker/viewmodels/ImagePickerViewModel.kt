/*
 * Declares the heading and the camera and gallery button labels that an image-source chooser
 * exposes.
 */
package ch.welnezo.welnezo.presentation.imagepicker.viewmodels

import ch.welnezo.welnezo.shared.models.IBaseViewModel

interface ImagePickerViewModel : IBaseViewModel {
    val title: String
    val cameraButtonTitle: String
    val galleryButtonTitle: String
}
