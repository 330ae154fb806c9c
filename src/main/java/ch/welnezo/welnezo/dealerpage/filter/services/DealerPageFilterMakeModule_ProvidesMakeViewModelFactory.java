/*
 * Builds the make-selection view model by taking one filter service, one localization service and
 * one tracking service from their providers and passing them to
 * DealerPageFilterMakeModule.providesMakeViewModel. get() resolves the providers on each call. The
 * static providesMakeViewModel runs the same module method for callers that already hold the three
 * dependencies. Both paths reject a null result from the module.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterMakeModule_ProvidesMakeViewModelFactory
	implements Factory<IDealerPageFilterMakeViewModel> {
	/**
	 * Module whose providesMakeViewModel does the construction; this factory only gathers its
	 * arguments.
	 */
	private final DealerPageFilterMakeModule module;

	private final Provider<IDealerPageFilterService> filterServiceProvider;

	private final Provider<ILocalizationService> localizationServiceProvider;

	private final Provider<ITrackingService> trackingServiceProvider;

	public DealerPageFilterMakeModule_ProvidesMakeViewModelFactory(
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
	 * Every call asks all three providers again and calls the module again, so this class keeps no
	 * view model of its own.
	 */
	@Override
	public IDealerPageFilterMakeViewModel get() {
		// checkNotNull throws with the message below if the module returns null, so get() never
		// hands back null.
		return Preconditions.checkNotNull(
			module.providesMakeViewModel(
				filterServiceProvider.get(),
				localizationServiceProvider.get(),
				trackingServiceProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Only stores the four arguments; no provider is called until get().
	 */
	public static DealerPageFilterMakeModule_ProvidesMakeViewModelFactory create(
		DealerPageFilterMakeModule module,
		Provider<IDealerPageFilterService> filterServiceProvider,
		Provider<ILocalizationService> localizationServiceProvider,
		Provider<ITrackingService> trackingServiceProvider) {
		return new DealerPageFilterMakeModule_ProvidesMakeViewModelFactory(
			module,
			filterServiceProvider,
			localizationServiceProvider,
			trackingServiceProvider);
	}

	/** Proxies {@link DealerPageFilterMakeModule#providesMakeViewModel} */
	public static IDealerPageFilterMakeViewModel providesMakeViewModel(
		DealerPageFilterMakeModule instance,
		IDealerPageFilterService filterService,
		ILocalizationService localizationService,
		ITrackingService trackingService) {
		// Same null rule as get(), but with dependencies the caller has already resolved.
		return Preconditions.checkNotNull(
			instance.providesMakeViewModel(filterService, localizationService, trackingService),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
