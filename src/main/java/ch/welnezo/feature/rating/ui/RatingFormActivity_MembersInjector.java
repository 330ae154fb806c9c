/*
 * Supplies a RatingFormActivity with its ViewModel factory: injectMembers pulls one factory from
 * the provider on each call and hands it to the static setter, which writes the activity's
 * viewModelFactory field directly.
 */
package ch.welnezo.feature.rating.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFormActivity_MembersInjector implements MembersInjector<RatingFormActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RatingFormActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingFormActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RatingFormActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingFormActivity instance) {
    // Each injection makes a fresh get() call, so whether activities share one factory depends on
    // how that provider's binding is set up.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RatingFormActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
