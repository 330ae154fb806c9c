/*
 * Builds the model-selection view model by taking one filter service, one localization service and
 * one tracking service from their providers and passing them to
 * DealerPageFilterMakeModule.providesModelViewModel. The module is the same one that builds the
 * make view model. get() resolves the providers on each call. The static providesModelViewModel
 * runs the same module method with values that are already resolved. Both paths refuse a null
 * result.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterMakeModule_ProvidesModelViewModelFactory
	implements Factory<IDealerPageFilterModelViewModel> {
	/**
	 * Shared module type with the make view model factory; here its providesModelViewModel is
	 * called.
	 */
	private final DealerPageFilterMakeModule module;

	private final Provider<IDealerPageFilterService> filterServiceProvider;

	private final Provider<ILocalizationService> localizationServiceProvider;

	private final Provider<ITrackingService> trackingServiceProvider;

	public DealerPageFilterMakeModule_ProvidesModelViewModelFactory(
		DealerPageFilterMakeModule module,
		Provider<IDealerPageFilterService> filterServiceProvider,
		Provider<ILocalizationService> localizationServiceProvider,
		Provider<ITrackingService> trackingServiceProvider) {
		this.module = module;
		this.filterServiceProvider = filterServiceProvider;
		this.localizationServiceProvider = localizationServiceProvider;
		this.trackingServiceProvider = trackingServiceProvider;
	}

	/**
	 * The providers are read in module argument order, filter service first and tracking service
	 * last. Each call builds through the module anew, and nothing is cached here.
	 */
	@Override
	public IDealerPageFilterModelViewModel get() {
		// Throws with the message below instead of returning null when the module yields null.
		return Preconditions.checkNotNull(
			module.providesModelViewModel(
				filterServiceProvider.get(),
				localizationServiceProvider.get(),
				trackingServiceProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Only wraps the arguments; the providers stay untouched until get().
	 */
	public static DealerPageFilterMakeModule_ProvidesModelViewModelFactory create(
		DealerPageFilterMakeModule module,
		Provider<IDealerPageFilterService> filterServiceProvider,
		Provider<ILocalizationService> localizationServiceProvider,
		Provider<ITrackingService> trackingServiceProvider) {
		return new DealerPageFilterMakeModule_ProvidesModelViewModelFactory(
			module,
			filterServiceProvider,
			localizationServiceProvider,
			trackingServiceProvider);
	}

	/** Proxies {@link DealerPageFilterMakeModule#providesModelViewModel} */
	public static IDealerPageFilterModelViewModel providesModelViewModel(
		DealerPageFilterMakeModule instance,
		IDealerPageFilterService filterService,
		ILocalizationService localizationService,
		ITrackingService trackingService) {
		// Same null check as get(), for callers holding ready dependencies.
		return Preconditions.checkNotNull(
			instance.providesModelViewModel(filterService, localizationService, trackingService),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
