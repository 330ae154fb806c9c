/*
 * Builds a VehicleFavoriteListViewModelImpl from eleven dependencies. The factory holds one
 * provider per constructor argument. get() resolves them in turn and hands the results to
 * newInstance, which calls the constructor with the same order. create() is a static form of the
 * constructor. Nothing is cached, so each get() makes a new view model and calls every provider
 * again.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list;

import android.app.Application;

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingService;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleFavoriteListViewModelImpl_Factory implements Factory<VehicleFavoriteListViewModelImpl> {
  /**
   * The fields follow the constructor parameter order of VehicleFavoriteListViewModelImpl. All
   * eleven types differ, so a mismatched order in create, get or newInstance fails to compile
   * instead of silently swapping arguments.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<IMasterDataService> mMasterDataServiceProvider;

  private final Provider<IVehicleFavoriteService> mFavoriteServiceProvider;

  private final Provider<IViewedVehicleService> mViewedVehicleServiceProvider;

  private final Provider<IUserService> mUserServiceProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  private final Provider<FavoriteListTrackingService> mTrackingServiceProvider;

  private final Provider<IVehicleApiService> mVehicleApiServiceProvider;

  private final Provider<FavoriteListTransformer> transformerProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  /**
   * The constructor only stores the providers. No dependency is created until get() is called.
   */
  public VehicleFavoriteListViewModelImpl_Factory(Provider<Application> applicationProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<IMasterDataService> mMasterDataServiceProvider,
      Provider<IVehicleFavoriteService> mFavoriteServiceProvider,
      Provider<IViewedVehicleService> mViewedVehicleServiceProvider,
      Provider<IUserService> mUserServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<FavoriteListTrackingService> mTrackingServiceProvider,
      Provider<IVehicleApiService> mVehicleApiServiceProvider,
      Provider<FavoriteListTransformer> transformerProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.mMasterDataServiceProvider = mMasterDataServiceProvider;
    this.mFavoriteServiceProvider = mFavoriteServiceProvider;
    this.mViewedVehicleServiceProvider = mViewedVehicleServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.mVehicleApiServiceProvider = mVehicleApiServiceProvider;
    this.transformerProvider = transformerProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
  }

  @Override
  public VehicleFavoriteListViewModelImpl get() {
    // Java evaluates arguments left to right, so applicationProvider.get() runs first and
    // nativeTrackingServiceProvider.get() runs last. If any provider throws, the providers after
    // it are never called and no view model is built.
    return newInstance(applicationProvider.get(), gpsTrackerProvider.get(), mMasterDataServiceProvider.get(), mFavoriteServiceProvider.get(), mViewedVehicleServiceProvider.get(), mUserServiceProvider.get(), mLocalizationServiceProvider.get(), mTrackingServiceProvider.get(), mVehicleApiServiceProvider.get(), transformerProvider.get(), nativeTrackingServiceProvider.get());
  }

  /**
   * Each call returns a new, separate factory. Two factories share only the provider objects
   * passed to them.
   */
  public static VehicleFavoriteListViewModelImpl_Factory create(
      Provider<Application> applicationProvider, Provider<GpsTracker> gpsTrackerProvider,
      Provider<IMasterDataService> mMasterDataServiceProvider,
      Provider<IVehicleFavoriteService> mFavoriteServiceProvider,
      Provider<IViewedVehicleService> mViewedVehicleServiceProvider,
      Provider<IUserService> mUserServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<FavoriteListTrackingService> mTrackingServiceProvider,
      Provider<IVehicleApiService> mVehicleApiServiceProvider,
      Provider<FavoriteListTransformer> transformerProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider) {
    return new VehicleFavoriteListViewModelImpl_Factory(applicationProvider, gpsTrackerProvider, mMasterDataServiceProvider, mFavoriteServiceProvider, mViewedVehicleServiceProvider, mUserServiceProvider, mLocalizationServiceProvider, mTrackingServiceProvider, mVehicleApiServiceProvider, transformerProvider, nativeTrackingServiceProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the view model without providers. There
   * is no null check here; any argument goes straight to the constructor.
   */
  public static VehicleFavoriteListViewModelImpl newInstance(Application application,
      GpsTracker gpsTracker, IMasterDataService mMasterDataService,
      IVehicleFavoriteService mFavoriteService, IViewedVehicleService mViewedVehicleService,
      IUserService mUserService, ILocalizationService mLocalizationService,
      FavoriteListTrackingService mTrackingService, IVehicleApiService mVehicleApiService,
      FavoriteListTransformer transformer, INativeTrackingService nativeTrackingService) {
    return new VehicleFavoriteListViewModelImpl(application, gpsTracker, mMasterDataService, mFavoriteService, mViewedVehicleService, mUserService, mLocalizationService, mTrackingService, mVehicleApiService, transformer, nativeTrackingService);
  }
}
