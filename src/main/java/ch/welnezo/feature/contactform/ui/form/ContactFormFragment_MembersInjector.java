/*
 * Fills two fields of an existing ContactFormFragment: its ViewModelProvider.Factory and its
 * ImageLoader. injectMembers resolves both providers and passes each value to a static setter that
 * assigns the field directly. Those fields therefore must be non-private.
 */
package ch.welnezo.feature.contactform.ui.form;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.shared.services.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFormFragment_MembersInjector implements MembersInjector<ContactFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ContactFormFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ContactFormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ContactFormFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ContactFormFragment instance) {
    // The view model factory is set first. If resolving the image loader then throws, the fragment
    // is left with viewModelFactory set but imageLoader unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(ContactFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no null check. A null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(ContactFormFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
