/*
 * Supplies Dagger bindings for the video call contact screen: the vehicle id and description given
 * to the module's constructor flow into the form view model, which also receives an API service
 * built from Retrofit and an email contact store built over the data store service. Each binding
 * is ActivityScope, so one instance of each is shared within a component.
 */
package ch.welnezo.welnezo.shared.videocallcontact

import ch.welnezo.welnezo.shared.emailcontact.services.EmailContactStore
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.IDataStoreService
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.videocallcontact.services.IVideoCallContactApiService
import ch.welnezo.welnezo.shared.videocallcontact.services.VideoCallContactApiService
import ch.welnezo.welnezo.shared.videocallcontact.viewmodels.FormVideoCallContactViewModel
import ch.welnezo.welnezo.shared.videocallcontact.viewmodels.IVideoCallContactViewModel
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class VideoCallContactModule(private val mVehicleId: Int, private val mDescription: String) {

    @ActivityScope
    @Provides
    fun providesViewModel(apiService: IVideoCallContactApiService,
                          store: IEmailContactStore,
                          userService: IUserService,
                          localizationService: ILocalizationService,
                          trackingService: ITrackingService): IVideoCallContactViewModel {
        return FormVideoCallContactViewModel(
            mVehicleId,
            mDescription,
            apiService,
            store,
            userService,
            localizationService,
            trackingService
        )
    }

    @ActivityScope
    @Provides
    fun providesApiService(retrofit: Retrofit): IVideoCallContactApiService {
        return VideoCallContactApiService(retrofit)
    }

    @ActivityScope
    @Provides
    fun providesStore(storeService: IDataStoreService): IEmailContactStore {
        return EmailContactStore(storeService)
    }
}
