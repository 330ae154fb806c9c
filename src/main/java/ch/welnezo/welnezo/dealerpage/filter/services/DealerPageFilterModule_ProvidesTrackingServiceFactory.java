/*
 * Supplies IDealerPageFilterTrackingService by taking the Application and the IGtmService from
 * their providers and passing them to DealerPageFilterModule.providesTrackingService. get()
 * resolves both providers on each call. The static providesTrackingService takes values that are
 * already resolved. Both paths fail on a null module result.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterModule_ProvidesTrackingServiceFactory
	implements Factory<IDealerPageFilterTrackingService> {
	private final DealerPageFilterModule module;

	private final Provider<Application> applicationProvider;

	private final Provider<IGtmService> gtmServiceProvider;

	public DealerPageFilterModule_ProvidesTrackingServiceFactory(
		DealerPageFilterModule module,
		Provider<Application> applicationProvider,
		Provider<IGtmService> gtmServiceProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.gtmServiceProvider = gtmServiceProvider;
	}

	/**
	 * The application is read first and the GTM service second, matching the module signature. The
	 * module builds a new tracking service on each call, and this class holds none.
	 */
	@Override
	public IDealerPageFilterTrackingService get() {
		// checkNotNull throws with the message below rather than returning null.
		return Preconditions.checkNotNull(
			module.providesTrackingService(
				applicationProvider.get(),
				gtmServiceProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Only stores the arguments; nothing is resolved until get().
	 */
	public static DealerPageFilterModule_ProvidesTrackingServiceFactory create(
		DealerPageFilterModule module,
		Provider<Application> applicationProvider,
		Provider<IGtmService> gtmServiceProvider) {
		return new DealerPageFilterModule_ProvidesTrackingServiceFactory(
			module,
			applicationProvider,
			gtmServiceProvider);
	}

	/** Proxies {@link DealerPageFilterModule#providesTrackingService} */
	public static IDealerPageFilterTrackingService providesTrackingService(
		DealerPageFilterModule instance,
		Application context,
		IGtmService gtmService) {
		return Preconditions.checkNotNull(
			instance.providesTrackingService(context, gtmService),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
