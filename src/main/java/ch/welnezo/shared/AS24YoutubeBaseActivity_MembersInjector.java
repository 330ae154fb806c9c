/*
 * Fills the viewModel field of an AS24YoutubeBaseActivity from a Dagger Provider. injectMembers
 * asks the stored provider for a value on every call and passes it to injectViewModel, which can
 * also be called on its own with a view model already in hand.
 */
package ch.welnezo.shared;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AS24YoutubeBaseActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<AS24YoutubeBaseActivity<VM>> {
  private final Provider<VM> viewModelProvider;

  public AS24YoutubeBaseActivity_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<AS24YoutubeBaseActivity<VM>> create(
      Provider<VM> viewModelProvider) {
    return new AS24YoutubeBaseActivity_MembersInjector<>(viewModelProvider);
  }

  @Override
  public void injectMembers(AS24YoutubeBaseActivity<VM> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VM extends BaseViewModel> void injectViewModel(
      AS24YoutubeBaseActivity<VM> instance, VM viewModel) {
    // Writes the field directly, so the activity's viewModel must be at least package-visible from
    // this package for this assignment to compile.
    instance.viewModel = viewModel;
  }
}
