/*
 * Fills a RegisterActivity's view model. Each injectMembers call pulls an IRegisterViewModel from
 * the stored provider and hands it to the base activity's injector, which sets the field. Building
 * the injector through create or the constructor only stores the provider, so no view model exists
 * until injection runs.
 */
package ch.welnezo.welnezo.account.register.controllers;

import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

// Generic Android Injector for when an Activity needs a ViewModel
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<IRegisterViewModel> mViewModelProvider;

    public RegisterActivity_MembersInjector(Provider<IRegisterViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<IRegisterViewModel> mViewModelProvider) {
        return new RegisterActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    }
}
