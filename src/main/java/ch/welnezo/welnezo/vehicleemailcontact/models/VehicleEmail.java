/*
 * Request body for the contact endpoint, filled field by field by the view model before sending.
 */
package ch.welnezo.welnezo.vehicleemailcontact.models;

public class VehicleEmail {

    public String contactName;
    public String lng;
    public boolean wantsCopy;
    public String comments;
    public String phoneNumber;
    public String requestorEmail;
    public int vehicleId;

}
