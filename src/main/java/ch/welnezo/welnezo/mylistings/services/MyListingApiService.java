/*
 * Turns each listing call into an IMyListingApi request with the current language and runs the
 * answer through RxUtil.ApiResponseTransformer, which needs the Retrofit instance and the response
 * class. Booster availability is checked by hand instead, image uploads are built as multipart
 * parts with optional positions, and downloads are copied into a file.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.BoosterAvailabilityResponse;
import ch.welnezo.welnezo.mylistings.models.BooleanResponse;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.mylistings.models.MyListingSingleResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Calls the my-listing endpoints and unwraps their answers; failed answers become ApiError.
 */
public class MyListingApiService implements IMyListingApiService {

    private final IMyListingApi mApi;
    /**
     * Kept only to hand to each ApiResponseTransformer; the requests themselves go through mApi.
     */
    private final Retrofit mRetrofit;
    private final ILocalizationService mLocalizationService;

    public MyListingApiService(Retrofit retrofit, ILocalizationService localizationService) {
        mRetrofit = retrofit;
        mApi = retrofit.create(IMyListingApi.class);
        mLocalizationService = localizationService;
    }

    /**
     * Read on every request, so a change of language applies to the next call.
     */
    private String language() {
        return mLocalizationService.getCurrentIsoLanguage();
    }

    /**
     * A new transformer for each call, typed to unwrap a single-listing answer into its MyListing.
     */
    private RxUtil.ApiResponseTransformer<MyListingSingleResponse, MyListing> listingTransformer() {
        return new RxUtil.ApiResponseTransformer<>(mRetrofit, MyListingSingleResponse.class);
    }

    @Override
    public Observable<MyListingResponse> getListings(String queryString, int pageSize, int startIndex) {
        return mApi.getListings(queryString, pageSize, startIndex, language())
                .compose(new RxUtil.ApiResponseTransformer<>(mRetrofit, MyListingResponse.class));
    }

    @Override
    public Observable<MyListing> updateListing(MyListing listing) {
        return mApi.updateListing(listing.getId(), listing, language()).compose(listingTransformer());
    }

    @Override
    public Observable<MyListing> activateListing(int vehicleId) {
        return mApi.activateListing(vehicleId, language()).compose(listingTransformer());
    }

    @Override
    public Observable<MyListing> deactivateListing(int vehicleId) {
        return mApi.deactivateListing(vehicleId, language()).compose(listingTransformer());
    }

    @Override
    public Observable<Boolean> deleteListing(int vehicleId) {
        return mApi.deleteListing(vehicleId)
                .compose(new RxUtil.ApiResponseTransformer<>(mRetrofit, BooleanResponse.class));
    }

    @Override
    public Single<Boolean> isBoosterAvailable(int vehicleId) {
        return mApi.isBoosterAvailable(vehicleId, language())
                .map(response -> {
                    BoosterAvailabilityResponse body = response.body();
                    // Any non-2xx status or empty body fails the Single: a 404 becomes
                    // ApiError(404), thrown inside map and delivered as onError.
                    if (!response.isSuccessful() || body == null) {
                        throw new ApiError(response.code());
                    }
                    // The headers are passed as a map from each header name to all of its values.
                    return body.getData(response.headers().toMultimap());
                });
    }

    @Override
    public Observable<MyListing> uploadImages(int vehicleId, int sortPosition, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Quotes in the file name become %22 so the quoted filename stays well formed: a"b.jpg
            // goes out as filename="a%22b.jpg".
            StringBuilder disposition = new StringBuilder("form-data; name=attachment; filename=\"")
                    .append(file.getName().replace("\"", "%22")).append('"');
            // Positions count up from sortPosition: 3 with three files gives 3, 4 and 5, while a
            // negative value leaves position out entirely.
            if (sortPosition >= 0) {
                disposition.append("; position=").append(sortPosition + i);
            }
            parts.add(MultipartBody.Part.create(Headers.of("Content-Disposition", disposition.toString()),
                    RequestBody.create(MultipartBody.FORM, file)));
        }
        return mApi.uploadImages(vehicleId, parts, language()).compose(listingTransformer());
    }

    @Override
    public Observable<MyListing> sortImages(int vehicleId, List<String> relativePaths) {
        return mApi.sortImages(vehicleId, relativePaths, language()).compose(listingTransformer());
    }

    @Override
    public Observable<MyListing> deleteImage(int vehicleId, String imageId) {
        return mApi.deleteImage(vehicleId, imageId, language()).compose(listingTransformer());
    }

    @Override
    public Observable<File> downloadImage(String url, File file) {
        return mApi.downloadImage(url).map(body -> {
            // Both streams close in every case, and FileOutputStream truncates an existing file
            // first, so its old content is replaced.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (java.io.IOException e) {
                // The map function cannot throw a checked exception, so the IOException is wrapped
                // and reaches the subscriber as onError.
                throw new RuntimeException(e);
            }
            return file;
        });
    }
}
