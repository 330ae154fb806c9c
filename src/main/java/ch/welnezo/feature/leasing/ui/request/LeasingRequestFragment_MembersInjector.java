/*
 * Fills the viewModelFactory field of a LeasingRequestFragment that already exists rather than
 * constructing one. The fragment arrives through injectMembers, which resolves a
 * ViewModelProvider.Factory from the held provider and assigns it.
 */
package ch.welnezo.feature.leasing.ui.request;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeasingRequestFragment_MembersInjector implements MembersInjector<LeasingRequestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeasingRequestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeasingRequestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeasingRequestFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeasingRequestFragment instance) {
    // The provider is consulted on every injection, so injecting the same fragment again assigns
    // whatever factory the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LeasingRequestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so viewModelFactory must stay visible from this package;
    // making it private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
