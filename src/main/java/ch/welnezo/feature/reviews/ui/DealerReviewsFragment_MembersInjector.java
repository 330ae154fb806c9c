/*
 * Puts a ViewModelProvider.Factory into DealerReviewsFragment's viewModelFactory field.
 * injectMembers takes a value from the stored provider on every call and passes it to the static
 * setter. The setter can also be called directly with a factory that is already at hand.
 */
package ch.welnezo.feature.reviews.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerReviewsFragment_MembersInjector implements MembersInjector<DealerReviewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DealerReviewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DealerReviewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DealerReviewsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DealerReviewsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DealerReviewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
