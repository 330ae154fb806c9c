/*
 * Generated Dagger implementation of AboutComponent. A Builder takes the required parent
 * AutoScout24Component. Each inject call then builds a new transformer, wraps it in a new view
 * model together with the parent's screen tracking service, and writes that view model and the
 * parent's consent manager into the activity. Nothing is cached, so two injections get two
 * separate view model and transformer instances.
 */
package ch.welnezo.welnezo.injection.about;

import ch.welnezo.welnezo.presentation.about.AboutActivity;
import ch.welnezo.welnezo.presentation.about.AboutActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.about.AboutViewModelImpl;
import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformerImpl;
import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAboutComponent implements AboutComponent {
  // The parent component that supplies localization, tracking and consent services; this is the
  // only state the component holds.
  private final AutoScout24Component autoScout24Component;

  private DaggerAboutComponent(AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  // Builds a new transformer on each call; a null localization use case from the parent throws
  // NullPointerException.
  private AboutTransformerImpl getAboutTransformerImpl() {
    return new AboutTransformerImpl(Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AboutViewModelImpl getAboutViewModelImpl() {
    return new AboutViewModelImpl(getAboutTransformerImpl(), Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method"));
  }

  // Sets the base-class view model first and then the activity's own field; each of the two
  // injections fetches fresh objects.
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, getAboutViewModelImpl());
    AboutActivity_MembersInjector.injectGdprConsentManagerService(instance, Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // Rejects null at once with NullPointerException, so a missing parent shows up here rather
      // than during injection.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Throws IllegalStateException when autoScout24Component was never set, because this component
     * has no default parent.
     */
    public AboutComponent build() {
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerAboutComponent(autoScout24Component);
    }
  }
}
