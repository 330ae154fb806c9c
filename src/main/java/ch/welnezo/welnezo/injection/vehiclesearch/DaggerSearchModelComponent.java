/*
 * Component that injects SearchModelActivity from objects exposed by the parent component in its
 * one field. inject() builds a new SearchModelViewModelImpl from the master-data use case, a new
 * transformer, the localization service and a new tracking service. It sets that as the activity's
 * view model, and no other member is injected. Builder must receive the parent component before
 * build().
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelActivity;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers.SearchModelTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerSearchModelComponent implements SearchModelComponent {
  /**
   * Parent component; its accessors are called again on every request, so nothing is cached here.
   */
  private final AutoScout24Component autoScout24Component;

  private DaggerSearchModelComponent(AutoScout24Component autoScout24Component) {
    this.autoScout24Component = autoScout24Component;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchModelActivity activity) {
    injectSearchModelActivity(activity);
  }

  private SearchModelTransformer getSearchModelTransformer() {
    return new SearchModelTransformer(Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchModelTrackingServiceImpl getSearchModelTrackingServiceImpl() {
    return new SearchModelTrackingServiceImpl(Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchModelViewModelImpl getSearchModelViewModelImpl() {
    // The localization service is read from the parent twice, once for the transformer and once
    // for the view model, and both reads are null-checked.
    return new SearchModelViewModelImpl(Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method"), getSearchModelTransformer(), Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"), getSearchModelTrackingServiceImpl());
  }

  private SearchModelActivity injectSearchModelActivity(SearchModelActivity instance) {
    // Uses the shared base-activity injector because the view model field is declared on the base
    // class.
    BaseActivity_MembersInjector.injectMViewModel(instance, getSearchModelViewModelImpl());
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public SearchModelComponent build() {
      // Throws IllegalStateException if the parent component was never set on this builder.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerSearchModelComponent(autoScout24Component);
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null argument fails here at once rather than at build().
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }
  }
}
