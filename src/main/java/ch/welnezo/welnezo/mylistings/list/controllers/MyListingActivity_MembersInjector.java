/*
 * Fills the injected fields of a MyListingActivity from three providers. The view model goes
 * through BaseActivity_MembersInjector, since that field belongs to the base class, while the
 * image loader and the third service are assigned directly. Each injectMembers call asks every
 * provider again with get(), so whether activities share an instance depends on how each provider
 * is scoped.
 */
package ch.welnezo.welnezo.mylistings.list.controllers;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListingActivity_MembersInjector implements MembersInjector<MyListingActivity> {
  private final Provider<IMyListingViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<DataTransService> dataTransServiceProvider;

  /**
   * Keeps the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public MyListingActivity_MembersInjector(Provider<IMyListingViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.dataTransServiceProvider = dataTransServiceProvider;
  }

  public static MembersInjector<MyListingActivity> create(
      Provider<IMyListingViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    return new MyListingActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, dataTransServiceProvider);
  }

  @Override
  public void injectMembers(MyListingActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectDataTransService(instance, dataTransServiceProvider.get());
  }

  /**
   * Static and a plain field assignment, so one field can be set without an injector instance; the
   * field must be visible from this package.
   */
  public static void injectMImageLoader(MyListingActivity instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectDataTransService(MyListingActivity instance,
      DataTransService dataTransService) {
    instance.dataTransService = dataTransService;
  }
}
