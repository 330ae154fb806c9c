/*
 * Builds the object graph for the dealer rating invitation screen with Dagger, depending only on
 * an AutoScout24Component. Parent services (dealer rating, localization, application and tag
 * manager) come in through small provider adapters. These feed factories for an API error message
 * transformer, the invitation transformer, the tracking object and finally the view model. The
 * transformer, tracking and view model are each cached with DoubleCheck, so one component builds
 * them once and reuses them. inject writes that view model into a DealerRatingInvitationActivity.
 */
package ch.welnezo.welnezo.injection.dealerratings;

import android.app.Application;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer;
import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer_Factory;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModel;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTracking;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTrackingImpl;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTrackingImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformer;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerRatingInvitationComponent implements DealerRatingInvitationComponent {
  /**
   * Unlike the dealer map component, no reference to the parent component is kept as a field.
   * Every parent lookup goes through the nested provider classes set up in initialize.
   */
  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider;

  /**
   * Each Impl provider builds a new object on every get. The bind provider paired with it wraps it
   * in DoubleCheck and exposes it under the interface type; the same pairing applies to the
   * tracking and view model fields.
   */
  private Provider<DealerRatingInvitationTransformerImpl> dealerRatingInvitationTransformerImplProvider;

  private Provider<DealerRatingInvitationTransformer> bindTransformerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<DealerRatingInvitationTrackingImpl> dealerRatingInvitationTrackingImplProvider;

  private Provider<DealerRatingInvitationTracking> bindTrackingProvider;

  private Provider<DealerRatingInvitationViewModelImpl> dealerRatingInvitationViewModelImplProvider;

  private Provider<DealerRatingInvitationViewModel> bindsViewModelProvider;

  private DaggerDealerRatingInvitationComponent(AutoScout24Component autoScout24ComponentParam) {

    initialize(autoScout24ComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AutoScout24Component autoScout24ComponentParam) {
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);

    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);

    // Not cached, so each get would make a new ApiErrorMessageTransformer. Here it is only read
    // through the transformer factory on the next line, which sits behind the cache.
    this.apiErrorMessageTransformerProvider = ApiErrorMessageTransformer_Factory.create(localizationServiceProvider);

    this.dealerRatingInvitationTransformerImplProvider = DealerRatingInvitationTransformerImpl_Factory.create(apiErrorMessageTransformerProvider, localizationServiceProvider);

    // The raw Provider cast lets a provider of the concrete Impl type be cached and stored in a
    // field typed to the interface. The unchecked warning it causes is suppressed on initialize.
    this.bindTransformerProvider = DoubleCheck.provider((Provider) dealerRatingInvitationTransformerImplProvider);

    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);

    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);

    this.dealerRatingInvitationTrackingImplProvider = DealerRatingInvitationTrackingImpl_Factory.create(applicationProvider, googleTagManagerServiceProvider);

    this.bindTrackingProvider = DoubleCheck.provider((Provider) dealerRatingInvitationTrackingImplProvider);

    // Built last because it captures the two cached providers set just above. Creating it earlier
    // would hand the factory null references.
    this.dealerRatingInvitationViewModelImplProvider = DealerRatingInvitationViewModelImpl_Factory.create(dealerRatingServiceProvider, bindTransformerProvider, bindTrackingProvider);

    this.bindsViewModelProvider = DoubleCheck.provider((Provider) dealerRatingInvitationViewModelImplProvider);
  }

  @Override
  public void inject(DealerRatingInvitationActivity activity) {
    injectDealerRatingInvitationActivity(activity);
  }

  private DealerRatingInvitationActivity injectDealerRatingInvitationActivity(
      DealerRatingInvitationActivity instance) {
    // The first call builds the whole chain: view model, transformer, tracking and their parent
    // services. Later calls on the same component get the same cached view model.
    BaseActivity_MembersInjector.injectViewModel(instance, bindsViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public DaggerDealerRatingInvitationComponent.Builder autoScout24Component(
        AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    /**
     * The parent component is the only input and is required. Building without it throws
     * IllegalStateException, and the setter already rejects null with NullPointerException.
     */
    public DealerRatingInvitationComponent build() {
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerDealerRatingInvitationComponent(autoScout24Component);
    }
  }

  /**
   * Each of the four nested classes adapts one parent component method to a Provider. It calls
   * that method again on every get and throws NullPointerException with the shown message when the
   * parent returns null.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    DealerRatingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
