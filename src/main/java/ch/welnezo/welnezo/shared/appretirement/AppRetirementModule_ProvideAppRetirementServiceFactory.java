/*
 * Dagger Factory for the app-retirement service. Each get() pulls a fresh Retrofit and data-store
 * service from their providers and passes them to the module method. The static helper calls that
 * method and rejects a null result.
 */
package ch.welnezo.welnezo.shared.appretirement;

import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppRetirementModule_ProvideAppRetirementServiceFactory
		implements Factory<IAppRetirementService> {
	private final AppRetirementModule module;
	private final Provider<Retrofit> retrofitProvider;
	private final Provider<IDataStoreService> storeServiceProvider;

	public AppRetirementModule_ProvideAppRetirementServiceFactory(
			AppRetirementModule module,
			Provider<Retrofit> retrofitProvider,
			Provider<IDataStoreService> storeServiceProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
		this.storeServiceProvider = storeServiceProvider;
	}

	/**
	 * No caching here: each call runs the module method again, and scoping is left to the
	 * component that wraps this factory.
	 */
	@Override
	public IAppRetirementService get() {
		return provideAppRetirementService(
				module,
				retrofitProvider.get(),
				storeServiceProvider.get());
	}

	public static AppRetirementModule_ProvideAppRetirementServiceFactory create(
			AppRetirementModule module,
			Provider<Retrofit> retrofitProvider,
			Provider<IDataStoreService> storeServiceProvider) {
		return new AppRetirementModule_ProvideAppRetirementServiceFactory(module, retrofitProvider, storeServiceProvider);
	}

	/**
	 * Preconditions.checkNotNull throws a NullPointerException with the given message if the
	 * module returns null, so callers never receive null from this path.
	 */
	public static IAppRetirementService provideAppRetirementService(
			AppRetirementModule instance, Retrofit retrofit, IDataStoreService dataStoreService) {
		return Preconditions.checkNotNull(
				instance.provideAppRetirementService(retrofit, dataStoreService),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
