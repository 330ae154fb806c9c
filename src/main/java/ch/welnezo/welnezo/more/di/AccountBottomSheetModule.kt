/*
 * Binds AccountViewModelImpl as the AccountViewModel, with one shared instance for each MoreScope
 * component.
 */
package ch.welnezo.welnezo.more.di

import ch.welnezo.welnezo.more.viewmodel.AccountViewModel
import ch.welnezo.welnezo.more.viewmodel.AccountViewModelImpl
import dagger.Binds
import dagger.Module

@Module
interface AccountBottomSheetModule {

    @Binds
    @MoreScope
    fun provideMoreViewModel(accountViewModelImpl: AccountViewModelImpl): AccountViewModel
}
