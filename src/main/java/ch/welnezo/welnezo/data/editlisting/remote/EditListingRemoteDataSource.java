/*
 * Declares the remote operations for editing a listing, each returning a Single that resolves to a
 * domain model rather than an HTTP response: products, vehicle data, images and deletion of the
 * whole vehicle.
 */
package ch.welnezo.welnezo.data.editlisting.remote;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.mylistings.models.MyListing;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

public interface EditListingRemoteDataSource {

    Single<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language);

    Single<List<ExtraProduct>> putAdditionalProducts(int vehicleId, String language, List<Integer> productIds);

    Single<EditingVehicle> getVehicle(int vehicleId, String language);

    Single<EditingVehicle> saveVehicle(int vehicleId, EditingVehicle editingVehicle, String language);

    /**
     * startPosition is the position of the first photo; a negative value sends the photos without
     * any position.
     */
    Single<MyListing> uploadImages(int vehicleId, int startPosition, List<File> photos, String language);

    Single<MyListing> sortImages(int vehicleId, List<String> photoNames, String language);

    Single<MyListing> deleteImage(int vehicleId, String imageName, String language);

    Single<Boolean> deleteVehicle(int vehicleId);

}
