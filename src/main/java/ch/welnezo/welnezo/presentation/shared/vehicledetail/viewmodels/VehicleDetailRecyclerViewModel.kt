/*
 * Declares the view model contract behind a scrolling vehicle detail screen: a count and
 * per-position streams of VehicleDetailUiModel, a change signal, and actions for sharing,
 * contacting, favorites, linked pages, tracking, the feedback survey and app rating. Most streams
 * use RxJava 1 types from the rx package, while onUrlChange returns the RxJava 2 type from
 * io.reactivex. The companion constants FROM_DETAIL and FROM_CONTACT_CARD name where a contact
 * starts.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.vehicle.models.ShareType
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.survey.model.DetailSurveyUiModel

import kotlin.annotation.AnnotationRetention

import rx.Observable
import rx.Single

interface VehicleDetailRecyclerViewModel : IBaseViewModel {

    fun getCount(): Int

    fun get(position: Int): Observable<VehicleDetailUiModel>

    fun onDataChanged(): Observable<Int>

    fun trackScreen(vehicle: Vehicle)

    /**
     * current is nullable and next is not, so an implementation must handle a null current model.
     */
    fun openDetail(current: VehicleDetailUiModel?, next: VehicleDetailUiModel)

    fun fetchFullDetail(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel>

    fun share(uiModel: VehicleDetailUiModel, shareType: ShareType)

    /**
     * contactFrom is meant to take FROM_DETAIL or FROM_CONTACT_CARD from the companion object.
     */
    fun contact(uiModel: VehicleDetailUiModel, contact: DetailSellerContactUiModel, contactFrom: Int)

    fun sendEmailSuccess(uiModel: VehicleDetailUiModel)

    fun sendVideoCallBookingSuccess(uiModel: VehicleDetailUiModel)

    fun viewAlternativeVehicles(uiModels: List<DetailAlternativeUiModel>)

    fun openAlternative(uiModel: DetailAlternativeUiModel)

    fun onContactFormScreenShotTaken(path: String?)

    fun openPdf(uiModel: VehicleDetailUiModel)

    fun openSellerWebsite(uiModel: VehicleDetailUiModel)

    fun openDealerPage(uiModel: VehicleDetailUiModel, origin: String)

    fun openInsurance(uiModel: VehicleDetailUiModel)

    fun openLeasing(uiModel: VehicleDetailUiModel)

    fun openCashSentinel(uiModel: VehicleDetailUiModel)

    fun openDealerRatings(uiModel: VehicleDetailUiModel)

    fun getFraudLink(uiModel: VehicleDetailUiModel): Single<String>

    /**
     * Returns a stream of the model rather than a Boolean, unlike isFavorite, which answers
     * synchronously.
     */
    fun toggleFavorite(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel>

    fun isFavorite(uiModel: VehicleDetailUiModel): Boolean

    fun trackOpenFormVideoCall(uiModel: VehicleDetailUiModel)

    fun trackOpenPhoneNumbers(uiModel: VehicleDetailUiModel)

    fun trackQualiLogoPressed(uiModel: VehicleDetailUiModel)

    fun openGallery(uiModel: VehicleDetailUiModel)

    fun openEquipment(uiModel: VehicleDetailUiModel)

    fun getActionBarTitle(position: Int): String

    fun getActionShareTitle(): String

    fun getActionFavoriteTitle(): String

    fun getActionEquipmentTitle(): String

    fun isNeedToShowFeedbackSurvey(): Boolean

    fun getDetailSurveyUiModel(): DetailSurveyUiModel

    fun surveyAnswerNo()

    fun surveyAnswerYes()

    fun isAppRatingEnabled(): Boolean

    fun isFeedbackSurveyEnabled(): Boolean

    fun appratingYes(message: Int): Boolean

    fun appratingNo(message: Int): Boolean

    fun appratingViewMessage(message: Int)

    fun getCloseLabel(): String

    /**
     * Being an RxJava 2 Observable, this stream cannot be combined with the rx.Observable results
     * here without conversion.
     */
    fun onUrlChange(): io.reactivex.Observable<String>

    companion object {
        const val FROM_DETAIL = 1
        const val FROM_CONTACT_CARD = 2
        const val ACTION_OPEN_FEEDBACK = 20
    }

    /**
     * SOURCE retention means this annotation is not available through reflection at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContactFrom
}
