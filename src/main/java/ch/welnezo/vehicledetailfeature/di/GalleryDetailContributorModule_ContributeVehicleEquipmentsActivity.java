/*
 * Registers an injector factory for GalleryDetailActivity in Dagger's class-keyed map, so
 * dagger.android can find it by the activity's class and build a subcomponent that injects it. The
 * private constructor keeps the abstract module from being instantiated.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.class
)
public abstract class GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity {
  private GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryDetailActivitySubcomponent extends AndroidInjector<GalleryDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryDetailActivity> {}
  }
}
