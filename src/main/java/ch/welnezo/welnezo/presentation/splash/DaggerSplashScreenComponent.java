/*
 * Assembles the splash screen's dependencies from a parent AutoScout24Component and injects them
 * into SplashScreenActivity. The Builder collects the parent, build() checks that it was set, and
 * the constructor runs initialize(). initialize() wraps three parent accessors in providers, feeds
 * them to FeedbackSurveyConfigImpl_Factory, and wraps that factory in DoubleCheck. inject() reads
 * the memoized config and writes it into the activity through
 * SplashScreenActivity_MembersInjector.
 */
package ch.welnezo.welnezo.presentation.splash;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  /**
   * Each of these first three providers calls the parent component again on every get(). None of
   * them caches what it returns.
   */
  private Provider<PreferencesManager> preferenceManagerProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  private Provider<FeedbackSurveyConfig> bindsFeedbackSurveyConfigProvider;

  private DaggerSplashScreenComponent(AutoScout24Component autoScout24ComponentParam) {
    initialize(autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AutoScout24Component autoScout24ComponentParam) {
    this.preferenceManagerProvider = new PreferenceManagerProvider(autoScout24ComponentParam);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(
        preferenceManagerProvider, exposeFirebaseConfigProvider, localizationUseCaseProvider);
    // DoubleCheck memoizes the factory. The first get() builds one FeedbackSurveyConfigImpl, and
    // every later call, including later inject() calls on this component, returns that same
    // object.
    this.bindsFeedbackSurveyConfigProvider = DoubleCheck.provider((Provider) feedbackSurveyConfigImplProvider);
  }

  @Override
  public void inject(SplashScreenActivity target) {
    injectSplashScreenActivity(target);
  }

  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    // On the first injection this get() constructs the config, which in turn calls the parent's
    // preferenceManager, exposeFirebaseConfig and localizationUseCase accessors.
    SplashScreenActivity_MembersInjector.injectFeedbackSurveyConfig(instance, bindsFeedbackSurveyConfigProvider.get());
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null argument fails here at once with a NullPointerException, not later in build().
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public SplashScreenComponent build() {
      // Throws IllegalStateException if autoScout24Component() was never called, so a component
      // cannot exist without its parent.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerSplashScreenComponent(autoScout24Component);
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferencesManager> {
    private final AutoScout24Component autoScout24Component;

    PreferenceManagerProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public PreferencesManager get() {
      // A null from the parent throws NullPointerException with this message instead of reaching
      // the FeedbackSurveyConfigImpl constructor.
      return Preconditions.checkNotNull(autoScout24Component.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
    private final AutoScout24Component autoScout24Component;

    ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
    private final AutoScout24Component autoScout24Component;

    LocalizationUseCaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
