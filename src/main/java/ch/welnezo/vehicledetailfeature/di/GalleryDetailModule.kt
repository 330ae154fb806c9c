/*
 * Supplies a GalleryDetailTranslator built from the graph's LocalizationUseCase. The binding is
 * unscoped, so each injection point gets a new translator.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator

import dagger.Module
import dagger.Provides

@Module
internal class GalleryDetailModule {

    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase) = GalleryDetailTranslator(localizationUseCase)
}
