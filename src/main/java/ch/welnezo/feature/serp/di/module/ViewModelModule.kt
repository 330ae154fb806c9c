/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and registers the search-result view
 * model into a multibound map keyed by its class.
 */
package ch.welnezo.feature.serp.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl
import ch.welnezo.feature.serp.presentation.viewmodel.ViewModelFactory
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {
    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key must name the class that lookups use, and a second binding with the same key fails
     * at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchResultPageViewModelImpl::class)
    fun postListViewModel(viewModel: SearchResultPageViewModelImpl): ViewModel
}
