/*
 * Generic injector for GPS request activities: the view model type T, bounded by
 * IGpsRequestViewModel, is fixed by the provider passed in, and injectMembers hands one T to the
 * base activity injector.
 */
package ch.welnezo.welnezo.shared.controllers;

import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsRequestActivity_MembersInjector<T extends IGpsRequestViewModel> implements MembersInjector<GpsRequestActivity<T>> {
  private final Provider<T> mViewModelProvider;

  public GpsRequestActivity_MembersInjector(Provider<T> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends IGpsRequestViewModel> MembersInjector<GpsRequestActivity<T>> create(
      Provider<T> mViewModelProvider) {
    // The static create lets callers infer T from the provider argument.
    return new GpsRequestActivity_MembersInjector<T>(mViewModelProvider);
  }

  @Override
  public void injectMembers(GpsRequestActivity<T> instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
