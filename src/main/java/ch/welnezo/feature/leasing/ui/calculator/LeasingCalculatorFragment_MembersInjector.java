/*
 * Injects the ViewModelProvider.Factory into LeasingCalculatorFragment. injectMembers pulls one
 * factory from the provider and writes it to the fragment's viewModelFactory field through
 * injectViewModelFactory.
 */
package ch.welnezo.feature.leasing.ui.calculator;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeasingCalculatorFragment_MembersInjector implements MembersInjector<LeasingCalculatorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeasingCalculatorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeasingCalculatorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeasingCalculatorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeasingCalculatorFragment instance) {
    // Every injectMembers call does a fresh provider lookup, so injecting a recreated fragment
    // assigns whatever factory the binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LeasingCalculatorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
