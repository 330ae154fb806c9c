/*
 * Defines the view model contract for a vehicle filter screen. The view starts loading with
 * resolveVehicles and listens to the loading, question, property, URL and created-vehicle streams.
 * It adds or clears filter properties, and passes the index of a vehicle from getEurotaxVehicles
 * to createVehicle.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import android.net.Uri;

import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.List;

import rx.Observable;

public interface IInsertionFilterViewModel extends IBaseViewModel {

    void resolveVehicles();

    Observable<Boolean> onLoadingChanged();

    Observable<EurotaxResponse.Question> onQuestionLoaded();

    Observable<String> onPropertiesChanged();

    Observable<Uri> onUrlRequested();

    int getVehicleCount();

    Observable<Integer> onVehicleCreated();

    void requestOpenMobileWeb();

    /**
     * In the shown implementation the arguments are property, value and display text, in that
     * order.
     */
    void addProp(String miscellaneous, String s, String s1);

    void createVehicle(int position);

    void clearProps();

    List<EurotaxVehicle> getEurotaxVehicles();

    void trackScreen(int vehicleFilter);
}
