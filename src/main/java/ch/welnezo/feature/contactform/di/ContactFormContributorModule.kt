/*
 * Dagger module that generates injectors for the contact form activity and its two fragments, and
 * pulls in the view model and feature bindings they need through its includes.
 */
package ch.welnezo.feature.contactform.di

import ch.welnezo.feature.contactform.ui.ContactFormActivity
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ContactFormViewModelModule::class, ContactFormModule::class])
interface ContactFormContributorModule {

    @ContributesAndroidInjector
    fun contributeContactFormActivity(): ContactFormActivity

    @ContributesAndroidInjector
    fun contributeContactFormFragment(): ContactFormFragment

    @ContributesAndroidInjector
    fun contributeContactSuccessFragment(): ContactSuccessFragment
}
