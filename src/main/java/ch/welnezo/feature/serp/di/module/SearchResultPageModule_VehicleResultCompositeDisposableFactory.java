/*
 * Exposes the module's vehicleResultCompositeDisposable method as a CompositeDisposable binding
 * with no other dependencies; get() just forwards the stored module to the static helper.
 */
package ch.welnezo.feature.serp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SearchResultPageModule_VehicleResultCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SearchResultPageModule module;

  public SearchResultPageModule_VehicleResultCompositeDisposableFactory(
      SearchResultPageModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return vehicleResultCompositeDisposable(module);
  }

  public static SearchResultPageModule_VehicleResultCompositeDisposableFactory create(
      SearchResultPageModule module) {
    return new SearchResultPageModule_VehicleResultCompositeDisposableFactory(module);
  }

  public static CompositeDisposable vehicleResultCompositeDisposable(
      SearchResultPageModule instance) {
    // The null check turns a null CompositeDisposable from the module into an immediate
    // NullPointerException when the binding is requested.
    return Preconditions.checkNotNull(instance.vehicleResultCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
