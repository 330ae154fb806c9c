/*
 * Adds both rating ViewModels to the multibound map of ViewModel providers keyed by their class,
 * so a factory reading that map can create them. @Binds only works if each ViewModel can be built
 * by Dagger; RatingFormSuccessViewModel does this through its @Inject constructor.
 */
package ch.welnezo.feature.rating.di

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel
import ch.welnezo.feature.rating.ui.RatingFormViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RatingFormViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RatingFormViewModel::class)
    internal abstract fun ratingFormViewModel(viewModel: RatingFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RatingFormSuccessViewModel::class)
    internal abstract fun ratingFormSuccessViewModel(viewModel: RatingFormSuccessViewModel): ViewModel

}
