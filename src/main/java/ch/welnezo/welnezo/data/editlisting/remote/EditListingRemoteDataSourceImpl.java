/*
 * Implements the remote operations on top of the Retrofit-generated EditListingApi. Each call
 * passes its Single of Response through an ApiResponseSingleTransformer built for the matching
 * response class, which yields the domain value the interface promises. Vehicle reads and saves
 * add an id check after that step. Image uploads first turn each File into a multipart part whose
 * Content-Disposition header carries the file name and an optional position.
 */
package ch.welnezo.welnezo.data.editlisting.remote;

import ch.welnezo.welnezo.data.editlisting.EditingVehicleResponse;
import ch.welnezo.welnezo.data.editlisting.remote.models.ExtraProductsResponse;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.insertion.domain.ApiResponseSingleTransformer;
import ch.welnezo.welnezo.mylistings.models.BooleanResponse;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingSingleResponse;
import ch.welnezo.welnezo.shared.models.ApiError;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class EditListingRemoteDataSourceImpl implements EditListingRemoteDataSource {


    private final EditListingApi mApi;
    /**
     * Kept so that every transformer, including the one deleteVehicle creates per call, is built
     * with the same Retrofit instance.
     */
    private final Retrofit mRetrofit;

    private final ApiResponseSingleTransformer<List<ExtraProduct>, ExtraProductsResponse> mExtraProductsTransformer;
    private final ApiResponseSingleTransformer<MyListing, MyListingSingleResponse> mMyListingTransformer;
    private final ApiResponseSingleTransformer<EditingVehicle, EditingVehicleResponse> mEditingVehicleErrorTransformer;

    public EditListingRemoteDataSourceImpl(final Retrofit retrofit) {
        mApi = retrofit.create(EditListingApi.class);
        mRetrofit = retrofit;

        mExtraProductsTransformer = new ApiResponseSingleTransformer<>(ExtraProductsResponse.class, mRetrofit);
        mMyListingTransformer = new ApiResponseSingleTransformer<>(MyListingSingleResponse.class, mRetrofit);
        mEditingVehicleErrorTransformer = new ApiResponseSingleTransformer<>(EditingVehicleResponse.class, mRetrofit);
    }

    @Override
    public Single<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language) {

        return mApi.getAdditionalProducts(vehicleId, language)
                .compose(mExtraProductsTransformer);
    }

    @Override
    public Single<List<ExtraProduct>> putAdditionalProducts(int vehicleId, String language, List<Integer> productIds) {

        return mApi.putAdditionalProducts(vehicleId, language, productIds)
                .compose(mExtraProductsTransformer);
    }

    @Override
    public Single<EditingVehicle> getVehicle(int vehicleId, String language) {
        return mApi.getVehicle(vehicleId, language)
                .compose(mEditingVehicleErrorTransformer)
                .map(vehicle -> {
                    // A missing vehicle, or one whose id differs from the requested id, becomes an
                    // ApiError with code -99, so subscribers only receive the vehicle they asked
                    // for.
                    if (vehicle == null || vehicle.id != vehicleId) {
                        throw new ApiError(-99);
                    }
                    return vehicle;
                });
    }


    @Override
    public Single<EditingVehicle> saveVehicle(int vehicleId, EditingVehicle editingVehicle, String language) {
        return mApi.putVehicle(vehicleId, editingVehicle, language)
                .compose(mEditingVehicleErrorTransformer)
                .map(vehicle -> {
                    // Same check as getVehicle: the vehicle in the response must carry the id that
                    // was sent in the path.
                    if (vehicle == null || vehicle.id != vehicleId) {
                        throw new ApiError(-99);
                    }
                    return vehicle;
                });
    }


    @Override
    public Single<MyListing> uploadImages(final int vehicleId, int startPosition, final List<File> photos, String language) {
        List<MultipartBody.Part> filePaths = new ArrayList<>();
        for (File photo : photos) {

            // Positions run on from startPosition in list order, so startPosition 3 with two
            // photos gives 3 and 4. A negative startPosition is passed through unchanged, and
            // createFilePath then leaves the position out. indexOf finds the first equal element,
            // so a photo listed twice gets the first one's position.
            filePaths.add(createFilePath(startPosition >= 0 ? startPosition + photos.indexOf(photo) : startPosition, photo));
        }

        return mApi.uploadImages(vehicleId, filePaths, language)
                .compose(mMyListingTransformer);
    }

    @Override
    public Single<MyListing> sortImages(int vehicleId, List<String> photoNames, String language) {
        return mApi.sortImages(vehicleId, photoNames, language)
                .compose(mMyListingTransformer);
    }

    @Override
    public Single<MyListing> deleteImage(int vehicleId, String imageName, String language) {
        return mApi.deleteImage(vehicleId, imageName, language)
                .compose(mMyListingTransformer);
    }

    @Override
    public Single<Boolean> deleteVehicle(int vehicleId) {
        return mApi.deleteVehicle(vehicleId)
                .compose(new ApiResponseSingleTransformer<>(BooleanResponse.class, mRetrofit));
    }

    // Appends the value in quotes, percent-encoding line breaks and quotes for the header.
    private static StringBuilder appendQuotedString(StringBuilder sb, String value) {
        sb.append('"');
        for (int index = 0, charCount = value.length(); index < charCount; index++) {
            char c = value.charAt(index);
            // For example, the name my"pic.jpg is written as "my%22pic.jpg", which keeps the
            // header value on one line with balanced quotes.
            switch (c) {
                case '\n':
                    sb.append("%0A");
                    break;
                case '\r':
                    sb.append("%0D");
                    break;
                case '\"':
                    sb.append("%22");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        sb.append('\"');
        return sb;
    }

    private MultipartBody.Part createFilePath(int position, File file) {
        // For file a.jpg at position 3 this builds form-data; name=attachment; filename="a.jpg";
        // position=3.
        StringBuilder disposition = new StringBuilder("form-data; name=attachment; filename=");
        appendQuotedString(disposition, file.getName());

        if (position >= 0)
            disposition.append("; position=").append(String.valueOf(position));

        Headers headers = Headers.of("Content-Disposition", disposition.toString());

        // MultipartBody.FORM is the multipart/form-data media type, used here as the content type
        // of the file body itself.
        return MultipartBody.Part.create(headers, RequestBody.create(MultipartBody.FORM, file));
    }
}
