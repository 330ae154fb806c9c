/*
 * Declares the data-access contract for editing one listing: getting, saving and deleting the
 * vehicle, changing its images, and reading or setting its extra products. All calls but clear
 * take a security token and return an RxJava type: Single emits one value or an error, Completable
 * only completion or an error, and Observable may emit several lists.
 */
package ch.welnezo.welnezo.domain.editlisting;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.mylistings.models.MyListing;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface EditListingRepository {

    /**
     * Equals 12 × 1024 × 1024 bytes.
     */
    int MAX_IMAGE_SIZE_IN_BYTE = 12582912;  // 12MB in bytes

    void clear();

    Single<EditingVehicle> getVehicle(int vehicleId, String securityToken);

    Single<EditingVehicle> fetchVehicle(int vehicleId, String securityToken);

    Single<MyListing> deleteImage(int vehicleId, String imageUrl, String securityToken);

    Single<EditingVehicle> saveVehicle(EditingVehicle newVehicle, String securityToken);

    Completable deleteVehicle(int vehicleId, String securityToken);

    Single<MyListing> sortImages(int vehicleId, List<String> sortList, String securityToken);

    Single<MyListing> uploadImages(
            int vehicleId, int totalImages, List<String> errorImages, String securityToken);

    Single<List<ExtraProduct>> putExtraProducts(int vehicleId, String securityToken,
                                                List<Integer> productIds);

    Observable<List<ExtraProduct>> getExtraProducts(int vehicleId, String securityToken);
}
