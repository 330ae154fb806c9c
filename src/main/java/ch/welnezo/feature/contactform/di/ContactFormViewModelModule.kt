/*
 * Binds both contact form view models into Dagger's multibound map from ViewModel class to
 * provider, keyed through ViewModelKey, so each one can be looked up and created by its class.
 */
package ch.welnezo.feature.contactform.di

import androidx.lifecycle.ViewModel
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel
import ch.welnezo.shared.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ContactFormViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContactFormViewModel::class)
    internal abstract fun contactFormViewModel(viewModel: ContactFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactSuccessViewModel::class)
    internal abstract fun contactSuccessViewModel(viewModel: ContactSuccessViewModel): ViewModel
}
