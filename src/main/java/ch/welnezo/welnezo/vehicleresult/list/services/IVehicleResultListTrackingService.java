/*
 * Declares the analytics events the vehicle result list reports on top of the inherited
 * vehicle-list and app-rating tracking. It covers page loads with vehicle ids, sorting changes,
 * page views, push-notification activation attempts and outcomes keyed by hit count, and top
 * vehicle display and opens. VehicleResultListModule binds it to VehicleResultListTrackingService.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.services.IAppRatingTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService;

import java.util.List;

public interface IVehicleResultListTrackingService extends IVehicleListTrackingService, IAppRatingTrackingService {

	void eventPageLoaded(int totalpages, String identifierString, List<Integer> vehicleIds);

	void eventSorting(String sorting, String label);

	void eventPageView(String pageName);

	/**
	 * Every push-notification event takes the search's total hit count, so the attempt and each
	 * outcome can be compared for the same search.
	 */
	void tryActivatePushNotification(int totalHits);

	void activatePushNotificationSuccess(int totalHits);

	void activatePushNotificationFailed(int totalHits);

	void activatePushNotificationWithTooManyHits(int totalHits);

	void deactivatePushNotificationSuccess(int totalHits);

	void facebookTrackSerpPage(String pageName, List<Integer> vehicleIds);

	void trackTopVehicleOpened(TopVehicleUiModel topVehicle, int position, String pageName);

	void trackTopVehiclesDisplay(List<TopVehicleUiModel> filteredTopVehicles, String pageName);
}
