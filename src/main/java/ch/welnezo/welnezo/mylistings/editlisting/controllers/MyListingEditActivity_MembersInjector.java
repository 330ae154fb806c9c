/*
 * Fills MyListingEditActivity's injected fields: the view model is set through BaseActivity's
 * injector, then the image loader through the static injectMImageLoader. Both providers are asked
 * on every injectMembers call, and the static setter can also be used on its own.
 */
package ch.welnezo.welnezo.mylistings.editlisting.controllers;

import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListingEditActivity_MembersInjector implements MembersInjector<MyListingEditActivity> {
  private final Provider<IMyListingEditViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public MyListingEditActivity_MembersInjector(Provider<IMyListingEditViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MyListingEditActivity> create(
      Provider<IMyListingEditViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new MyListingEditActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MyListingEditActivity instance) {
    // The view model is set before the image loader, and both must be in place before onCreate
    // builds the adapter that uses them.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(MyListingEditActivity instance, IImageLoader mImageLoader) {
    // Direct assignment, so the field must stay visible from this package.
    instance.mImageLoader = mImageLoader;
  }
}
