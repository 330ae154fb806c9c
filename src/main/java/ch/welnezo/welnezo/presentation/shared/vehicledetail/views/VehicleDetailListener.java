/*
 * Defines the user actions the vehicle detail pager reports to its host: page changes and binds,
 * favorite toggling, contact, sharing, opening documents, galleries, dealer pages and outside
 * links, alternatives, sticky contact buttons and in-list app-rating answers. Most callbacks carry
 * the VehicleDetailUiModel of the page that raised them, so the host can act without tracking
 * which page is showing.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.StickyContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;

import java.util.List;

public interface VehicleDetailListener {
    /**
     * oldHolder is null when no page was current before. VehicleDetailPagerAdapter.setPrimaryItem
     * calls this after it updates its current item and before it moves focus from the old holder
     * to the new one.
     */
    void onDetailChanged(VehicleDetailPagerViewHolder oldHolder, @NonNull VehicleDetailPagerViewHolder newHolder);

    void onBindDetail(@NonNull VehicleDetailPagerViewHolder holder);

    void onToggleFavorite(@NonNull VehicleDetailUiModel uiModel);

    void onAvailabilityTagClicked(@NonNull DealerAvailability dealerAvailability);

    void onContact(@NonNull VehicleDetailUiModel uiModel, DetailSellerContactUiModel contact);

    /**
     * The share row passes shareIntent fully built, so the host only has to launch it.
     */
    void onShare(@NonNull VehicleDetailUiModel uiModel, @NonNull ShareType type, @NonNull Intent shareIntent);

    void onOpenDocument(@NonNull VehicleDetailUiModel uiModel, DetailDocumentUiModel documentUiModel);

    void onOpenDealerPage(@NonNull VehicleDetailUiModel uiModel, String dealerPageUrl);

    void onOpenFullGallery(@NonNull VehicleDetailUiModel uiModel, int imagePosition);

    void onOpenEquipment(@NonNull VehicleDetailUiModel uiModel);

    void onOpenQualiLogo(@NonNull VehicleDetailUiModel uiModel);

    void onOpenLeasing(@NonNull VehicleDetailUiModel uiModel);

    void onOpenDailyCarInfo(DetailPropertyWithInfoUiModel dailyUiModel);

    void onOpenDealerRatings(@NonNull VehicleDetailUiModel uiModel);

    void onOpenInsuranceLink(@NonNull VehicleDetailUiModel uiModel);

    void onOpenCashSentinel(@NonNull VehicleDetailUiModel uiModel);

    void onOpenFraudReporting(@NonNull VehicleDetailUiModel uiModel);

    void onOpenVideoCallForm(@NonNull VehicleDetailUiModel uiModel);

    /**
     * Takes both the page model and the seller model, while
     * DetailSellerHeaderViewHolder.Listener.onOpenSellerWebsite supplies only the seller model.
     */
    void onOpenSellerWebsite(@NonNull VehicleDetailUiModel uiModel, @NonNull DetailSellerUiModel sellerModel);

    void onViewAlternatives(@NonNull List<DetailAlternativeUiModel> alternatives);

    void onOpenAlternative(@NonNull VehicleDetailUiModel uiModel, DetailAlternativeViewHolder alternativeViewHolder, int position);

    void onStickyPhoneButtonClick(@NonNull VehicleDetailUiModel vehicleDetailUiModel, @NonNull StickyContactUiModel uiModel);

    void onStickyEmailButtonClick(@NonNull VehicleDetailUiModel vehicleDetailUiModel, @NonNull StickyContactUiModel uiModel);

    boolean onAppRatingAnswerNo(int position);

    boolean onAppRatingAnswerYes(int position);

    void onAppRatingViewMessage(int position);
}
