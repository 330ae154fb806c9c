/*
 * Wraps the favorite-vehicle HTTP calls in domain types: the add and remove operations report
 * their outcome as a Boolean, and the reads emit parsed values, leaving language, header
 * formatting and response mapping to the implementation.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;

import java.util.Date;
import java.util.List;

import rx.Observable;

public interface IVehicleFavoriteApiService {
    Observable<Vehicle> getVehicleById(int vehicleId);

    Observable<VehicleFavoriteResponse> getVehicles(int userId, String sortBy, Date tsLastModified);

    Observable<Boolean> addFavorites(int userId, List<Integer> vehicleIds);

    Observable<Boolean> addFavorite(int userId, int vehicleId);

    Observable<Boolean> removeFavorite(int userId, int vehicleId);

    Observable<Boolean> removeFavorites(int userId);

    Observable<Boolean> isOnline(int vehicleId);

}
