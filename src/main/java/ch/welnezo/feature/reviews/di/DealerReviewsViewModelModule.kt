/*
 * Binds the injectable DealerReviewsViewModel into Dagger's ViewModel map under its class key, so
 * a map-backed factory can create it by type.
 */
package ch.welnezo.feature.reviews.di

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class DealerReviewsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DealerReviewsViewModel::class)
    internal abstract fun dealerReviewsViewModel(viewModel: DealerReviewsViewModel): ViewModel
}
