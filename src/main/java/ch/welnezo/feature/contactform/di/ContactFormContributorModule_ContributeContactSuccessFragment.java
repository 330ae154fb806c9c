/*
 * Dagger module that registers a subcomponent for injecting ContactSuccessFragment. Its factory is
 * bound into the AndroidInjector.Factory map under ContactSuccessFragment.class, where
 * dagger.android looks it up when that fragment is injected.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.class
)
public abstract class ContactFormContributorModule_ContributeContactSuccessFragment {
  /**
   * The module only declares abstract bindings, so the private constructor keeps it from being
   * instantiated.
   */
  private ContactFormContributorModule_ContributeContactSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContactSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSuccessFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the fragment gets only the bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface ContactSuccessFragmentSubcomponent extends AndroidInjector<ContactSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSuccessFragment> {}
  }
}
