/*
 * Supplies IDealerPageFilterViewModel by resolving the filter service, the filter tracking service
 * and the localization service and passing them to DealerPageFilterModule.providesViewModel. That
 * method adds the module's stored original filter. get() resolves the providers on each call,
 * while the static providesViewModel accepts resolved values. Both paths reject a null result.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterModule_ProvidesViewModelFactory
	implements Factory<IDealerPageFilterViewModel> {
	private final DealerPageFilterModule module;

	private final Provider<IDealerPageFilterService> filterServiceProvider;

	/**
	 * Typed to the filter-specific tracking interface, which the same module's
	 * providesTrackingService can supply.
	 */
	private final Provider<IDealerPageFilterTrackingService> trackingServiceProvider;

	private final Provider<ILocalizationService> localizationServiceProvider;

	public DealerPageFilterModule_ProvidesViewModelFactory(
		DealerPageFilterModule module,
		Provider<IDealerPageFilterService> filterServiceProvider,
		Provider<IDealerPageFilterTrackingService> trackingServiceProvider,
		Provider<ILocalizationService> localizationServiceProvider) {
		this.module = module;
		this.filterServiceProvider = filterServiceProvider;
		this.trackingServiceProvider = trackingServiceProvider;
		this.localizationServiceProvider = localizationServiceProvider;
	}

	/**
	 * Providers are read in module signature order: filter service, tracking service, then
	 * localization service. Every call builds again through the module.
	 */
	@Override
	public IDealerPageFilterViewModel get() {
		// Throws with the message below if the module returns null.
		return Preconditions.checkNotNull(
			module.providesViewModel(
				filterServiceProvider.get(),
				trackingServiceProvider.get(),
				localizationServiceProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Only wraps the arguments; the providers are not called until get().
	 */
	public static DealerPageFilterModule_ProvidesViewModelFactory create(
		DealerPageFilterModule module,
		Provider<IDealerPageFilterService> filterServiceProvider,
		Provider<IDealerPageFilterTrackingService> trackingServiceProvider,
		Provider<ILocalizationService> localizationServiceProvider) {
		return new DealerPageFilterModule_ProvidesViewModelFactory(
			module,
			filterServiceProvider,
			trackingServiceProvider,
			localizationServiceProvider);
	}

	/** Proxies {@link DealerPageFilterModule#providesViewModel} */
	public static IDealerPageFilterViewModel providesViewModel(
		DealerPageFilterModule instance,
		IDealerPageFilterService filterService,
		IDealerPageFilterTrackingService trackingService,
		ILocalizationService localizationService) {
		// Same null rule as get(), for callers that already hold the dependencies.
		return Preconditions.checkNotNull(
			instance.providesViewModel(filterService, trackingService, localizationService),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
