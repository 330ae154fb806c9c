/*
 * Fills a LoginActivity's view model. injectMembers asks the stored provider for an
 * ILoginViewModel on every call and passes it to the base activity's injector, which sets the
 * field. The constructor and create only keep the provider and resolve nothing.
 */
package ch.welnezo.welnezo.account.login.controllers;

import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

// Generic Android Injector for when an Activity needs a ViewModel
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<ILoginViewModel> mViewModelProvider;

    public LoginActivity_MembersInjector(Provider<ILoginViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<ILoginViewModel> mViewModelProvider) {
        return new LoginActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());

    }
}
