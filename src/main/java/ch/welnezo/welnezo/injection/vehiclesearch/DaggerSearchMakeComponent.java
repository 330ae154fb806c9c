/*
 * Component that injects SearchMakeActivity using objects exposed by the parent component held in
 * its single field. inject() builds a new SearchMakeViewModelImpl from the master-data use case, a
 * new transformer, the localization service and a new tracking service. It sets that as the
 * activity's view model, then sets the image loader. Instances come only from Builder, which must
 * receive the parent component before build().
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers.SearchMakeTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerSearchMakeComponent implements SearchMakeComponent {
  /**
   * Parent component; each accessor is read again on every call, so nothing obtained from it is
   * cached here.
   */
  private final AutoScout24Component autoScout24Component;

  private DaggerSearchMakeComponent(AutoScout24Component autoScout24Component) {
    this.autoScout24Component = autoScout24Component;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchMakeActivity activity) {
    injectSearchMakeActivity(activity);
  }

  private SearchMakeTransformer getSearchMakeTransformer() {
    // Each parent accessor is wrapped in checkNotNull, so a null from the parent fails injection
    // at once with this message rather than later inside the activity.
    return new SearchMakeTransformer(Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchMakeTrackingServiceImpl getSearchMakeTrackingServiceImpl() {
    return new SearchMakeTrackingServiceImpl(Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchMakeViewModelImpl getSearchMakeViewModelImpl() {
    // The transformer and tracking service are built anew on each call, so two inject() calls give
    // two activities separate view models and helpers.
    return new SearchMakeViewModelImpl(Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method"), getSearchMakeTransformer(), Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"), getSearchMakeTrackingServiceImpl());
  }

  private SearchMakeActivity injectSearchMakeActivity(SearchMakeActivity instance) {
    // The view model goes through the base-activity injector because that field belongs to the
    // shared base class; the image loader uses this activity's own injector.
    BaseActivity_MembersInjector.injectMViewModel(instance, getSearchMakeViewModelImpl());
    SearchMakeActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public SearchMakeComponent build() {
      // Throws IllegalStateException if the parent component was never supplied to the builder.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerSearchMakeComponent(autoScout24Component);
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null argument is rejected here, at the setter, not later at build().
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }
  }
}
