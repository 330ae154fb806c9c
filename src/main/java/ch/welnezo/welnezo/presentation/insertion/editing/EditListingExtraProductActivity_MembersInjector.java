/*
 * Fills the injected fields of EditListingExtraProductActivity: the view model through the
 * BaseActivity helper and mImageLoader by direct assignment. Both values are taken from their
 * providers each time injectMembers runs, so whether an instance is shared depends on how each
 * provider hands out values, not on this class.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingExtraProductActivity_MembersInjector implements MembersInjector<EditListingExtraProductActivity> {
  private final Provider<EditListingExtraProductViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public EditListingExtraProductActivity_MembersInjector(
      Provider<EditListingExtraProductViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<EditListingExtraProductActivity> create(
      Provider<EditListingExtraProductViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new EditListingExtraProductActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(EditListingExtraProductActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // mImageLoader is package-visible in the activity, which is what lets this class in the same
    // package assign it directly.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(EditListingExtraProductActivity instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
