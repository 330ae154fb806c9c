/*
 * Fills the ImageLoader field of an already created ContactFormActivity. injectMembers resolves
 * the provider and hands the value to the static injectImageLoader, which assigns the field
 * directly. That field therefore cannot be private.
 */
package ch.welnezo.feature.contactform.ui;

import ch.welnezo.shared.services.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFormActivity_MembersInjector implements MembersInjector<ContactFormActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ContactFormActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ContactFormActivity> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ContactFormActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ContactFormActivity instance) {
    // The provider is asked once per injectMembers call. Injecting the same activity twice
    // overwrites the field with whatever the provider returns the second time.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ContactFormActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
