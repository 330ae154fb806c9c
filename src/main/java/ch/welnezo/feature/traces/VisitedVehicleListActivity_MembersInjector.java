/*
 * Builds VisitedVehicleListActivity's four injected fields from Dagger providers. The constructor
 * (or create) keeps one Provider per field, and injectMembers draws a value from each provider in
 * turn. Each value goes to the matching static inject method, which assigns it straight to the
 * activity field. The static inject methods can also be called alone to set a single field, for
 * example on an activity built by hand.
 */
package ch.welnezo.feature.traces;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.shared.services.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitedVehicleListActivity_MembersInjector implements MembersInjector<VisitedVehicleListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TracesNavigator> tracesNavigatorProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public VisitedVehicleListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TracesNavigator> tracesNavigatorProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.tracesNavigatorProvider = tracesNavigatorProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<VisitedVehicleListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TracesNavigator> tracesNavigatorProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new VisitedVehicleListActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, tracesNavigatorProvider, showIDListenerProvider);
  }

  /**
   * Each call asks every provider again, so whether two injections share an object depends on how
   * each provider is bound. Fields are filled in a fixed order: factory, image loader, navigator,
   * then listener. If a provider throws, the exception propagates and the fields after it stay
   * unassigned.
   */
  @Override
  public void injectMembers(VisitedVehicleListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTracesNavigator(instance, tracesNavigatorProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  /**
   * The assignment has no null check, so a null argument is stored as given. The activity field
   * must be reachable from this package, because it is written directly and not through a setter.
   */
  public static void injectViewModelFactory(VisitedVehicleListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(VisitedVehicleListActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTracesNavigator(VisitedVehicleListActivity instance,
      TracesNavigator tracesNavigator) {
    instance.tracesNavigator = tracesNavigator;
  }

  public static void injectShowIDListener(VisitedVehicleListActivity instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }
}
