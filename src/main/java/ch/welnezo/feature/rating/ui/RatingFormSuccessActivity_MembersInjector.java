/*
 * Fills the viewModelFactory field of a RatingFormSuccessActivity from a Dagger provider in two
 * steps: injectMembers resolves the factory, then the static setter assigns it.
 */
package ch.welnezo.feature.rating.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFormSuccessActivity_MembersInjector implements MembersInjector<RatingFormSuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RatingFormSuccessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingFormSuccessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RatingFormSuccessActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingFormSuccessActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider; the
   * direct assignment compiles only because the field is visible from this package.
   */
  public static void injectViewModelFactory(RatingFormSuccessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
