/*
 * Plain data holder for one rating invitation. Its public fields are read directly, for example by
 * the review landing screen for the model, dealer and image. The two getters expose the guid and
 * the vehicle id to code that uses accessors.
 */
package ch.welnezo.welnezo.domain.dealerratings.models;

/**
 * A request to rate the dealer a vehicle was bought from, as listed by dealerratings/requests.
 * The guid identifies the request when the rating is saved or the request deleted.
 */
public class DealerRatingInvitation {
    public String guid;
    public int vehicleId;
    public String makeName;
    public String modelName;
    public String typeNameFull;
    public String imageUrl;
    public String dealerName;
    public String dealerAddress;
    public String dealerZip;
    public String dealerCity;

    public String getGuid() {
        return guid;
    }

    public int getVehicleId() {
        return vehicleId;
    }
}
