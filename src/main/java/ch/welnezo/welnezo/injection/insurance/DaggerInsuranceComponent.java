/*
 * Wires an insurance screen's view model into InsuranceActivity using only services exposed by a
 * parent component, which is passed in through the Builder. Each inject call builds a new
 * transformer, a new tracking service and a new view model from them, so nothing here is cached or
 * shared between activities. The parent is the only state this class holds. It must be set on the
 * Builder before build(), and every value it hands back is null-checked before use.
 */
package ch.welnezo.welnezo.injection.insurance;

import ch.welnezo.welnezo.presentation.insurance.InsuranceActivity;
import ch.welnezo.welnezo.presentation.insurance.InsuranceViewModelImpl;
import ch.welnezo.welnezo.presentation.insurance.services.InsuranceTrackingService;
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformerImpl;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerInsuranceComponent implements InsuranceComponent {
  private final AutoScout24Component autoScout24Component;

  private DaggerInsuranceComponent(AutoScout24Component autoScout24ComponentParam) {

    this.autoScout24Component = autoScout24ComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The localization service is fetched from the parent here and again for the view model below,
   * so each receives whatever the parent returns on that call.
   */
  private InsuranceTransformerImpl getInsuranceTransformerImpl() {
    return new InsuranceTransformerImpl(Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsuranceTrackingService getInsuranceTrackingService() {
    return new InsuranceTrackingService(Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsuranceViewModelImpl getInsuranceViewModelImpl() {
    return new InsuranceViewModelImpl(Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"), getInsuranceTransformerImpl(), getInsuranceTrackingService());
  }

  @Override
  public void inject(InsuranceActivity activity) {
    injectInsuranceActivity(activity);
  }

  private InsuranceActivity injectInsuranceActivity(InsuranceActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, getInsuranceViewModelImpl());
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24ComponentParam) {
      // Rejects a null parent at once with a NullPointerException, instead of letting it fail
      // later.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    public InsuranceComponent build() {
      // Throws IllegalStateException if the parent component was never set on this builder.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerInsuranceComponent(autoScout24Component);
    }
  }
}
