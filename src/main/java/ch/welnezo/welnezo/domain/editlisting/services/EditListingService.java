/*
 * Declares the operations for editing a vehicle listing: loading, saving and deleting the vehicle,
 * checking its fields and warranty input, managing extra products, and adding, deleting or
 * reordering its images up to a fixed cap.
 */
package ch.welnezo.welnezo.domain.editlisting.services;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface EditListingService {

    /**
     * Most images one listing may hold; the implementation rejects uploads that would push
     * existing plus new images past this number.
     */
    int MAX_ALLOW_IMAGES = 6;

    Single<List<ExtraProduct>> saveAdditionalProducts(int vehicleId, String token, List<Integer> productIds);

    Observable<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String token);

    Single<EditingVehicle> fetchVehicle(int vehicleId, String partnerId);

    Single<EditingVehicle> getVehicle(int vehicleId, String partnerId);

    void clear();

    /**
     * Returns the per-field error bits combined with OR; 0 means every checked field passed.
     */
    long validateVehicle(EditingVehicle vehicle);

    /**
     * Returns one error bit for the item if its int rule fails, else 0.
     */
    long validate(EditingVehicleDataItem itemId, int value);

    long validate(EditingVehicleDataItem itemId, String value);

    Single<EditingVehicle> saveVehicle(EditingVehicle vehicle, String token);

    Completable deleteVehicle(int vehicleId, String token);

    Completable verifyWarranty(WarrantyType mWarrantyType, Date mWarrantyDate, int mWarrantyMileage, int mWarrantyTime, String mWarrantyDescription);

    /**
     * Fails without uploading when existing plus new images would exceed the cap.
     */
    Single<MyListing> uploadImages(int id, Image image, int position, List<String> imagePaths, String token);

    Single<MyListing> deleteImage(int id, Image image, int position, String token);

    /**
     * Moves the image at position to the front and sends the new order.
     */
    Single<MyListing> makeMainImage(int id, List<String> images, int position, String token);

    int getMaxAllowImages();
}
