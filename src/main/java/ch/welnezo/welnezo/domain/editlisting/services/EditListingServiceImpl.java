/*
 * Implements listing editing mostly by passing calls on to the repository, with local checks
 * placed in front of some calls. Field validation returns a long in which each bit marks one
 * failed field. Warranty input is checked inside a Completable that throws an EditingVehicleError
 * carrying combined bits. An image upload first runs a count check and fails with
 * EditImageException before the repository upload is subscribed. Image deletion derives the image
 * id from the stored relative path, and making a main image reorders the list before it goes to
 * the repository.
 */
package ch.welnezo.welnezo.domain.editlisting.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.EditListingRepository;
import ch.welnezo.welnezo.domain.editlisting.exceptions.EditImageException;
import ch.welnezo.welnezo.domain.editlisting.exceptions.EditingVehicleError;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.domain.vehicles.models.VehicleType;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditListingServiceImpl implements EditListingService {

    private final EditListingRepository mRepository;

    public EditListingServiceImpl(EditListingRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String token) {
        return mRepository.getExtraProducts(vehicleId, token);
    }

    @Override
    public Single<List<ExtraProduct>> saveAdditionalProducts(int vehicleId, String token, List<Integer> productIDs) {
        return mRepository.putExtraProducts(vehicleId, token, productIDs);
    }

    @Override
    public Single<EditingVehicle> fetchVehicle(int vehicleId, String partnerId) {
        return mRepository.fetchVehicle(vehicleId, partnerId);
    }

    @Override
    public Single<EditingVehicle> getVehicle(int vehicleId, String partnerId) {
        return mRepository.getVehicle(vehicleId, partnerId);
    }

    @Override
    public void clear() {
        mRepository.clear();
    }

    /**
     * Combines each field's bit with OR so several failures are reported at once; e.g. km 0 (bit
     * 1) plus price 0 (bit 2) gives 3.
     */
    @Override
    public long validateVehicle(EditingVehicle vehicle) {
        long errorCode = 0;

        VehicleType vehicleType = VehicleType.findById(vehicle.vehicleTypeId);

        // Vehicle types that do not use this item skip the mileage check, so a km of 0 does not
        // fail them.
        if (EditingVehicleDataItem.KM.isAvailable(vehicleType)) {
            errorCode |= validate(EditingVehicleDataItem.KM, vehicle.km);
        }

        // The cast drops any fractional part, so a price of 0.5 becomes 0 and fails the PRICE
        // rule.
        errorCode |= validate(EditingVehicleDataItem.PRICE, (int) vehicle.price);
        errorCode |= validate(EditingVehicleDataItem.BODY_COLOR, vehicle.bodyColorId);
        errorCode |= validate(EditingVehicleDataItem.TEASER, vehicle.teaser);
        errorCode |= validate(EditingVehicleDataItem.COMMENTS, vehicle.comments);
        errorCode |= validate(EditingVehicleDataItem.CONDITION_TYPE, vehicle.conditionTypeId);
        errorCode |= validate(EditingVehicleDataItem.BODY_TYPE, vehicle.bodyTypeId);
        errorCode |= validate(EditingVehicleDataItem.SEATS, vehicle.seats);
        errorCode |= validate(EditingVehicleDataItem.PRICE_NEW, (int) vehicle.priceNew);

        return errorCode;
    }

    /**
     * Returns the bit of the failed rule, or 0 when the value passes or the item has no int rule
     * here (BODY_TYPE, for instance, always yields 0).
     */
    @Override
    public long validate(EditingVehicleDataItem itemId, int value) {
        switch (itemId) {
            case KM:
                // Valid range is 1 to 9,999,999; 0 counts as missing.
                if (value <= 0 || value > 9_999_999) {
                    return 1L;
                }
                break;
            case PRICE:
                if (value <= 0 || value > 9_999_999) {
                    return 2L;
                }
                break;
            case PRICE_NEW:
                // Unlike PRICE, 0 is accepted here, so an unset new price passes.
                if (value < 0 || value > 9_999_999) {
                    return 256L;
                }
                break;
            case BODY_COLOR:
                if (value <= 0) {
                    return 4L;
                }
                break;
            case SEATS:
                // 0 seats passes; only negative values and values above 100 fail.
                if (value > 100 || value < 0) {
                    return 32L;
                }
                break;
            case CONDITION_TYPE:
                // Fails only when the item is flagged as required and the value is still 0.
                if (itemId.isRequired && value == 0) {
                    return 128L;
                }
                break;
            default:
                break;
        }
        return 0;
    }

    /**
     * Null or empty text always passes; only text over the length limit fails.
     */
    @Override
    public long validate(EditingVehicleDataItem itemId, String value) {

        switch (itemId) {
            case TEASER:
                // Limit is 125 characters, so a 126-character teaser returns 8.
                if (!TextUtils.isEmpty(value) && value.length() > 125) {
                    return 8L;
                }
                break;
            case COMMENTS:
                if (!TextUtils.isEmpty(value) && value.length() > 10_000) {
                    return 16L;
                }
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public Single<EditingVehicle> saveVehicle(EditingVehicle vehicle, String partnerId) {
        return mRepository.saveVehicle(vehicle, partnerId);
    }

    @Override
    public Completable deleteVehicle(int id, String partnerId) {
        return mRepository.deleteVehicle(id, partnerId);
    }

    /**
     * Checks run when the Completable is subscribed, not when this method is called. Every failure
     * is combined into one code, e.g. mileage 0 and time 120 give 0x400 | 0x800 = 0xC00.
     */
    @Override
    public Completable verifyWarranty(WarrantyType mWarrantyType, Date mWarrantyDate, int mWarrantyMileage, int mWarrantyTime, String mWarrantyDescription) {
        return Completable.fromAction(() -> {
            if (mWarrantyType == WarrantyType.NoWarranty) {
                return;
            }
            int errorCode = 0;
            // A date is only required for FromDate warranties.
            if (mWarrantyType == WarrantyType.FromDate && mWarrantyDate == null) {
                errorCode |= 0x2000;
            }

            // Mileage and time limits apply to every type except NoWarranty, which returned above.
            if (mWarrantyMileage > 300_000 || mWarrantyMileage < 1) {
                errorCode |= 0x400;
            }

            if (mWarrantyTime > 99 || mWarrantyTime < 1) {
                errorCode |= 0x800;
            }
            if (!TextUtils.isEmpty(mWarrantyDescription) && mWarrantyDescription.length() > 100) {
                errorCode |= 0x1000;
            }
            if (errorCode != 0) {
                throw new EditingVehicleError(errorCode);
            }
        });
    }

    @Override
    public Single<MyListing> uploadImages(int id, Image vehicleImages, int position, List<String> imagePaths, String token) {
        // The repository Single is created at once but subscribed only after the count check
        // completes, so a rejected batch is never uploaded.
        return checkIfNumberOfImagesExceedLimitation(vehicleImages, imagePaths)
                .andThen(mRepository.uploadImages(id, position, imagePaths, token));
    }

    @Override
    public Single<MyListing> deleteImage(int id, Image vehicleImages, int position, String token) {
        return Single.fromCallable(() -> {
            // Splits on either slash or backslash and keeps the last segment up to its first dot
            // as the image id; e.g. "a/b/123.jpg" gives "123". An out-of-range position throws
            // inside fromCallable and surfaces as an error of the Single.
            String[] paths = vehicleImages.relativePaths.get(position).split("(/|\\\\)");
            String filename = paths[paths.length - 1].split("\\.")[0];
            return filename;
        })
                .flatMap(imageId -> mRepository.deleteImage(id, imageId, token));
    }

    @Override
    public Single<MyListing> makeMainImage(int id, List<String> images, int position, String token) {
        return Single.fromCallable(() -> {
            // Changes the caller's list in place. Removing then inserting at 0 moves one entry to
            // the front and keeps the others in order; e.g. [a, b, c] with position 2 becomes [c,
            // a, b].
            String mainPhoto = images.remove(position);
            images.add(0, mainPhoto);
            return images;
        }).flatMap(imgs -> mRepository.sortImages(id, imgs, token));
    }

    /**
     * Works on a copy, so newImages stays whole for the exception's allImages list.
     */
    private Completable checkIfNumberOfImagesExceedLimitation(Image vehicleImage, List<String> newImages) {
        return Completable.fromAction(() -> {
            List<String> images = new ArrayList<>(newImages);

            int count = 0;
            // A null image or null path list counts as zero existing images.
            if (vehicleImage != null && vehicleImage.relativePaths != null) {
                count = vehicleImage.relativePaths.size();
            }

            List<String> errorImages = new ArrayList<>();
            // Each pass removes the new image at index MAX_ALLOW_IMAGES - count, the first one
            // past the cap, until the total fits. E.g. 4 existing and 4 new remove index 2 twice,
            // which rejects the last two new paths.
            while (!images.isEmpty()) {
                if (images.size() + count > MAX_ALLOW_IMAGES) {
                    String errorImage = images.remove(MAX_ALLOW_IMAGES - count);
                    errorImages.add(errorImage);
                } else {
                    break;
                }
            }

            if (!errorImages.isEmpty()) {
                EditImageException exception = new EditImageException(1);
                exception.allImages.addAll(newImages);
                exception.errorImages.addAll(errorImages);
                throw exception;
            }
        });
    }

    @Override
    public int getMaxAllowImages() {
        return MAX_ALLOW_IMAGES;
    }


}
