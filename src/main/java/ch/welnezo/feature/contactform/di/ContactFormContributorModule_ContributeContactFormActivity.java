/*
 * Dagger module that registers a subcomponent for injecting ContactFormActivity. The
 * subcomponent's factory is bound into the map of AndroidInjector.Factory values keyed by
 * ContactFormActivity.class, which dagger.android uses to find the matching injector when that
 * activity is injected.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.ContactFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.class
)
public abstract class ContactFormContributorModule_ContributeContactFormActivity {
  /**
   * The module only declares abstract bindings, so the private constructor keeps it from being
   * instantiated.
   */
  private ContactFormContributorModule_ContributeContactFormActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContactFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactFormActivitySubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the activity gets only the bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface ContactFormActivitySubcomponent extends AndroidInjector<ContactFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFormActivity> {}
  }
}
