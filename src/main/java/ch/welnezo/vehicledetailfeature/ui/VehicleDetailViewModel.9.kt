package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlockStyle
import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlockType
import ch.welnezo.welnezo.shared.vehicle.models.Seller
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase
import ch.welnezo.vehicledetailfeature.data.models.VehicleBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedback
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogoTitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.scout24.components.extensions.isNotNull
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class VehicleDetailViewModel @Inject constructor(
    private val markVehicleAsVisitedUseCase: MarkVehicleAsVisitedUseCase,
    private val priceReductionService: PriceReductionService,
    private val translation: VehicleDetailTranslator,
    private val dealerRatingService: DealerRatingService,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    companion object {

        /**
         * These ids and the ones below are compared by value, so they must stay unique within each
         * object.
         */
        object Snackbar {
            const val SUCCESS = 1
            const val ERROR = 2
        }

        /**
         * Each tracking key matches the SectionId entry with the same name.
         */
        object SectionTracking {
            const val VEHICLE_DATA = "vehicleData"
            const val FEATURES = "features"
            const val WARRANTY = "warranty"
            const val FINANCING_INSURANCE = "financing&insurance"
            const val SECURE_PAYMENT = "securePayment"
            const val VEHICLE_DESCRIPTION = "vehicleDescription"
            const val ENVIRONMENT_DATA = "environmentData"
            const val BUSINESS_HOUR = "businessHour"
        }

        object SectionId {
            const val VEHICLE_DATA = 1
            const val FEATURES = 2
            const val WARRANTY = 3
            const val FINANCING_INSURANCE = 4
            const val SECURE_PAYMENT = 5
            const val VEHICLE_DESCRIPTION = 6
            const val ENVIRONMENT_DATA = 7
            const val BUSINESS_HOUR = 8
        }

        object Parameter {
            const val VEHICLE_TYPE = 1
            const val FUEL_TYPE = 2
            const val ORIGINAL_PRICE = 3
        }

        object Link {
            const val ALL_FEATURE_ID = 1
            const val WARRANTY_INFORMATION_ID = 2
            const val FINANCING_ID = 3
            const val INSURANCE_RATE_ID = 4
            const val SECURE_PAYMENT_ID = 5
            const val DOCUMENT_ID = 6
            const val QUALILOGO_ID = 7
        }

        object Action {
            const val REPORT_ID = 1
            const val MESSAGE_DEALER = 2
            const val PHONE_HERO_BUTTON = 3
            const val WEBSITE = 4
            const val GOOGLE_MAP = 5
            const val QUALI_LOGO = 6
            const val OTHER_LISTINGS_DEALER = 7
            const val OTHER_LISTINGS_SIMILAR = 8
            const val VIDEO_TOUR = 9
            const val RATING = 10
            const val MONTHLY_LEASING = 11
            const val CREDIT = 12
            const val PHONE_BUSINESS = 13
            const val PHONE_PRIVATE = 14
            const val PHONE_MOBILE = 15
            const val PHONE_TELSHOWROOM = 16
            const val PHONE_TEL24H = 17
            const val PHONE_TEL_NEW_CAR = 18
            const val PHONE_TEL_USED_CAR = 19
            const val PHONE_UTILITY_CAR = 20
            const val PHONE_SALES = 21
        }

        object Feeling {
            const val HAPPY = "happy"
            const val NEUTRAL = "neutral"
            const val SAD = "sad"
        }
    }

    /**
     * Must be assigned before makeCall or isPhoneNumberAvailable runs, otherwise accessing it
     * throws.
     */
    private lateinit var vehicle: Vehicle

    private val compositeDisposable = CompositeDisposable()
    /**
     * Created on first use only; it shares compositeDisposable, so its subscriptions are cleared
     * in onCleared.
     */
    private val vehicleFeedbackLazy: Lazy<VehicleFeedback> = lazy {
        VehicleFeedback(compositeDisposable)
    }

    private val _onPhoneCallClicked: MutableLiveData<String> = MutableLiveData()

    /**
     * Builds the rows in display order: title first, then one row per description block or list
     * item, then the link last.
     */
    private fun qualiLogoSection(qualiLogo: Vehicle.QualiLogo): MutableList<Any> {
        val result: MutableList<Any> = ArrayList()

        result.add(
            VehicleQualiLogoTitle(
                title = translation.warrantyQualiLogoLabel(),
                mainTitle = qualiLogo.title,
                imageURL = qualiLogo.imageUrl
            )
        )

        // A block with a null type is skipped entirely; the return only leaves this one iteration,
        // so later blocks are still rendered.
        qualiLogo.description.forEach { translationBlock ->
            when (translationBlock.type ?: return@forEach) {
                TranslationBlockType.Text -> {
                    when (translationBlock.style) {
                        TranslationBlockStyle.Title -> result.add(VehicleSubtitle(translationBlock.text))
                        else -> result.add(translationBlock.text)
                    }
                }
                // A Line block becomes an empty string, which the list treats like any other plain
                // text entry.
                TranslationBlockType.Line -> result.add("")
                TranslationBlockType.List -> {
                    when (translationBlock.style) {
                        TranslationBlockStyle.Title -> {
                            translationBlock.items.forEach { detail ->
                                result.add(VehicleSubtitle(detail.text))
                            }
                        }
                        else -> {
                            translationBlock.items.forEach { detail ->
                                result.add(VehicleBulletListItem(detail.text))
                            }
                        }
                    }
                }
            }
        }

        // The link row uses QUALILOGO_ID so the click handler can tell it apart from other links.
        result.add(
            VehicleLink(
                id = Link.QUALILOGO_ID,
                title = translation.warrantyQualiLogoLink(),
                linkTitle = qualiLogo.targetUrl
            )
        )

        return result
    }

    private fun getAddress(seller: Seller): String {
        val addressBuilder = StringBuilder()
        if (!seller.street.isNullOrEmpty()) {
            addressBuilder
                .append(seller.street)
                .append(", ")
        }
        // Trimming drops the leading or trailing space left when zip or city is null or empty,
        // e.g. zip empty and city "Bern" gives "Bern".
        val region = "${seller.zip} ${seller.city}"
            .trim { it <= ' ' }
        // The region is appended only when a city exists, so a zip on its own is never shown; a
        // street with no city leaves a trailing ", ".
        if (!seller.city.isNullOrEmpty()) {
            addressBuilder.append(region)
        }
        return addressBuilder.toString()
    }

    /**
     * Both the single phone and a non-empty phoneNumbers list are required; a null seller makes
     * the whole check false.
     */
    private fun isPhoneNumberAvailable() = vehicle.seller?.phone.isNotNull() && vehicle.seller?.phoneNumbers?.isNotEmpty() == true

    fun makeCall(number: String) {
        // Setting value must happen on the main thread, so makeCall has to be called from there.
        _onPhoneCallClicked.value = number
        // The rating request runs detached from compositeDisposable, so it is not cancelled in
        // onCleared; errors are swallowed so a failed request never reaches the caller.
        dealerRatingService.requestDealerRating(vehicle.id)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun getActionTitleShare(): CharSequence = translation.actionTitleShare()

    fun getActionTitleFavorite(): CharSequence {
        return translation.actionTitleFavorite()
    }

    fun markVehicleAsVisited(vehicleId: Int, vehicle: Vehicle) {
        // The visit is recorded before the price-drop check, and both run on ioDispatcher; the job
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            markVehicleAsVisitedUseCase.execute(vehicleId = vehicleId, vehicle = vehicle, visitDate = Date())

            // The visit callback fires only for vehicles that currently have a price reduction.
            if (priceReductionService.hasPriceReduction(vehicleId)) {
                priceReductionService.onPriceDroppedVehicleVisited(vehicleId)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes current subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
    }

    private fun getVehicleFeedback(): VehicleFeedback = vehicleFeedbackLazy.value
}
