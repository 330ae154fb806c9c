/*
 * Contract the view model uses to send a contact request and get back an HTTP status code.
 */
package ch.welnezo.welnezo.vehicleemailcontact.services;

import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmail;

import rx.Observable;

public interface IVehicleEmailContactApiService {
    Observable<Integer> requestEmailContact(VehicleEmail vehicleEmail);
}
