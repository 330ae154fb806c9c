/*
 * Fills two fields of an existing ContactSuccessFragment: a ViewModelProvider.Factory and a
 * ContactSuccessNavigator. injectMembers resolves each provider and hands the value to a static
 * setter that writes the field directly. The fields therefore must be visible in this package. The
 * static setters let other code inject a single field without building the injector.
 */
package ch.welnezo.feature.contactform.ui.success;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSuccessFragment_MembersInjector implements MembersInjector<ContactSuccessFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactSuccessNavigator> contactSuccessNavigatorProvider;

  public ContactSuccessFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactSuccessNavigator> contactSuccessNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactSuccessNavigatorProvider = contactSuccessNavigatorProvider;
  }

  public static MembersInjector<ContactSuccessFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactSuccessNavigator> contactSuccessNavigatorProvider) {
    return new ContactSuccessFragment_MembersInjector(viewModelFactoryProvider, contactSuccessNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactSuccessFragment instance) {
    // The view model factory is assigned before the navigator. If the navigator provider throws,
    // the fragment keeps the factory but no navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContactSuccessNavigator(instance, contactSuccessNavigatorProvider.get());
  }

  public static void injectViewModelFactory(ContactSuccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment with no null check, and it overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContactSuccessNavigator(ContactSuccessFragment instance,
      ContactSuccessNavigator contactSuccessNavigator) {
    // The navigator instance is whatever the provider returns on this call. Repeated injection can
    // swap it for a different object unless the binding is scoped.
    instance.contactSuccessNavigator = contactSuccessNavigator;
  }
}
