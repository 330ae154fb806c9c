/*
 * Dagger module that registers a subcomponent for injecting ContactFormFragment. Its factory goes
 * into the AndroidInjector.Factory map under the key ContactFormFragment.class, which
 * dagger.android reads to pick the injector when that fragment is injected.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.class
)
public abstract class ContactFormContributorModule_ContributeContactFormFragment {
  /**
   * The module only declares abstract bindings, so the private constructor keeps it from being
   * instantiated.
   */
  private ContactFormContributorModule_ContributeContactFormFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContactFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactFormFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the fragment gets only the bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface ContactFormFragmentSubcomponent extends AndroidInjector<ContactFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFormFragment> {}
  }
}
