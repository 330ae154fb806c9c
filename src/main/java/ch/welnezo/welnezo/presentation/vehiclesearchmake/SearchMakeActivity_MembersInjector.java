/*
 * Fills the injectable fields of a SearchMakeActivity. injectMembers takes one value from each of
 * its two providers and assigns them. The view model goes through
 * BaseActivity_MembersInjector.injectMViewModel, so it lands in the field that the base activity's
 * injector manages. The image loader is written straight into the activity's own imageLoader
 * field.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMakeActivity_MembersInjector implements MembersInjector<SearchMakeActivity> {
  private final Provider<SearchMakeViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public SearchMakeActivity_MembersInjector(Provider<SearchMakeViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SearchMakeActivity> create(
      Provider<SearchMakeViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new SearchMakeActivity_MembersInjector(mViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SearchMakeActivity instance) {
    // Both providers are asked again on every injectMembers call, so whether instances are shared
    // depends on how those providers are bound.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(SearchMakeActivity instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
