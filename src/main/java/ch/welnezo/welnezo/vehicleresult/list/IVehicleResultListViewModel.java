/*
 * Defines the contract between the vehicle result list screen and its view model. Beyond the
 * inherited paging, progress dialog and base behaviour, it exposes observable streams, state
 * getters, user action methods and the models for GPS prompts, app rating, surveys and the empty
 * result state. The nested Location type carries coordinates back when a location request is
 * answered.
 */
package ch.welnezo.welnezo.vehicleresult.list;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.base.BaseViewModel;
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogViewModel;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsActivationUiModel;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsDeniedUiModel;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsInaccurateUiModel;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsRationaleUiModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.survey.viewmodel.SurveyMessageViewModel;
import ch.welnezo.welnezo.vehicleresult.list.uimodels.NoVehicleResultUiModel;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IVehicleResultListViewModel extends BaseViewModel, IVehiclePagingViewModel, ProgressDialogViewModel {
    /**
     * Each emission gives the subscriber a function that takes a Location, so the subscriber
     * answers by calling it with coordinates.
     */
    Observable<Function1<IVehicleResultListViewModel.Location, Unit>> onRequestLocation();

    /**
     * Row type codes for the ad, rating, survey and no-results entries. Interface fields are
     * implicitly public static final, so these are compile-time constants.
     */
    int TYPE_NATIVE_AD = 7;
    int TYPE_RATING_VIEW = 8;
    int TYPE_SURVEY_VIEW = 9;
    int TYPE_NO_RESULTS = 10;

    /**
     * Action codes are plain ints, the same type onViewAction emits.
     */
    int ACTION_OPEN_GOOGLE_PLAY = 1;

    int ACTION_OPEN_FEEDBACK = 2;

    int getTotalMatches();

    String getQueryString();

    List<IOptionViewModel> getSortOptions();

    Observable<Vehicle> getAdTargeting();

    Observable<String> urlChange();

    IAppRatingViewModel getAppRatingViewModel();

    void surveyAnswerNo();

    void surveyAnswerYes();

    void sort(Option sortOption);

    void openDetail(IVehicleCardItemViewModel vehicle);

    void toggleFavorite(IVehicleCardItemViewModel vehicle);

    void togglePushNotification();

    String getNotificationButtonTitle();

    SurveyMessageViewModel getSurveyMessageViewModel();

    boolean isNeedToShowFeedbackSurveyMessage();

    boolean appratingNo(int positionInList);

    void appratingViewMessage(int positionInRecyclerList);

    boolean appratingYes(int positionInList);

    String getSortActionTitle();

    boolean isBigImageSize();

    boolean isPushSearchJob();

    String getLoadingVehicleMessage();

    Observable<Integer> onViewAction();

    GpsRationaleUiModel getGpsRationaleUiModel();

    GpsActivationUiModel getGpsActivationUiModel();

    GpsDeniedUiModel getGpsDeniedUiModel();

    GpsInaccurateUiModel getGpsInaccurateUiModel();

    /**
     * Implementations must never return null, so callers can use the result without a null check.
     */
    @NonNull
    NoVehicleResultUiModel getNoVehicleResultUiModel();

    String getActionBarTitle();

    void trackScreenView();

    Flowable<List<TopVehicleUiModel>> getTopVehicles();

    void trackTopVehiclesVisible(List<TopVehicleUiModel> topVehicles);

    void trackTopVehicleOpened(TopVehicleUiModel topVehicle, int position);

    String getSortBy();

    /**
     * A nested class in an interface is implicitly public static, so it needs no outer instance.
     * Its fields are final and package-private, and its constructor does no range checks on the
     * coordinates.
     */
    class Location {
        final double latitude;
        final double longitude;

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
