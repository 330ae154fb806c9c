/*
 * Injects a search model activity after it is created: the stored provider supplies a
 * SearchModelViewModel, which the base activity injector's setter places on the instance.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModelActivity_MembersInjector implements MembersInjector<SearchModelActivity> {
  private final Provider<SearchModelViewModel> mViewModelProvider;

  public SearchModelActivity_MembersInjector(Provider<SearchModelViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SearchModelActivity> create(
      Provider<SearchModelViewModel> mViewModelProvider) {
    return new SearchModelActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SearchModelActivity instance) {
    // The view model is fetched from the provider at each call rather than cached in this
    // injector.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
