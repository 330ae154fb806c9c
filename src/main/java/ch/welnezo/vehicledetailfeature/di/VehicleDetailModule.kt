/*
 * Wires the vehicle detail data, tracking, translation and preferences objects into the Dagger
 * graph. The API service is built first from the named Retrofit instance. The repository then
 * combines that service with the Firestore controller, so data requests go through the repository
 * to both sources. Every provider here is unscoped, so each injection builds fresh instances
 * instead of sharing state.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepositoryImpl
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiServiceImpl
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreControllerImpl
import ch.welnezo.vehicledetailfeature.data.datasources.remote.retrofit.VehicleDetailApi
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailTranslator
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
internal class VehicleDetailModule {

    /**
     * Needs a Retrofit bound under the qualifier "Api"; an unqualified Retrofit in the graph does
     * not satisfy this parameter.
     */
    @Provides
    fun providesVehicleDetailApiService(
        @Named("Api") retrofit: Retrofit,
        localizationUseCase: LocalizationUseCase
    ): VehicleDetailApiService {
        // Retrofit generates the VehicleDetailApi implementation at runtime from the interface's
        // annotations. That implementation is then passed, with the LocalizationUseCase, to
        // VehicleDetailApiServiceImpl, and callers receive it through the interface type.
        val vehicleDetailApi = retrofit.create(VehicleDetailApi::class.java)
        return VehicleDetailApiServiceImpl(vehicleDetailApi, localizationUseCase)
    }

    @Provides
    fun providesFirestoreController(): FirestoreController =
        FirestoreControllerImpl()

    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase) = VehicleDetailTranslator(localizationUseCase)

    /**
     * Dagger resolves both arguments from the providers above, so replacing either binding changes
     * what the repository talks to.
     */
    @Provides
    fun providesVehicleDetailRepository(
        remoteDataSource: VehicleDetailApiService,
        firestoreController: FirestoreController
    ): VehicleDetailRepository =
        VehicleDetailRepositoryImpl(remoteDataSource, firestoreController)

    /**
     * Gathers the seven tracking and support services into one VehicleDetailTracking. The argument
     * order must match its constructor's positional parameters.
     */
    @Provides
    fun providesTrackingService(
        gtmTrackingService: IGtmService,
        nativeTrackingService: INativeTrackingService,
        facebookTrackingService: FacebookService,
        branchTrackingService: BranchService,
        kruxTrackingService: KruxService,
        masterDataUsecase: MasterDataUsecase,
        stringManipulationService: StringManipulationService
    ): VehicleDetailTracking =
        VehicleDetailTracking(
            gtmTrackingService,
            nativeTrackingService,
            facebookTrackingService,
            branchTrackingService,
            kruxTrackingService,
            masterDataUsecase,
            stringManipulationService
        )

    /**
     * Gson is passed along with the preferences manager, so this binding also needs a Gson in the
     * graph.
     */
    @Provides
    fun providesVehicleDetailSharedPreferences(
        preferencesManager: PreferencesManager,
        gson: Gson
    ): VehicleDetailSharedPreferences = VehicleDetailSharedPreferences(preferencesManager, gson)
}
