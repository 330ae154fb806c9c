/*
 * Coordinates listing-edit data between a local store and a remote service. Extra products emit
 * the cached list first and then the fresh remote list. A vehicle read falls back to a remote
 * fetch when the local load yields nothing. Each successful remote write is mirrored into the
 * local store, and image changes patch the images of the locally stored vehicle. Image uploads
 * first re-encode each picked file as a downsized JPEG in the external cache, then reject empty or
 * oversized results, and only then upload the files.
 */
package ch.welnezo.welnezo.data.editlisting;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ch.welnezo.welnezo.data.editlisting.local.EditListingLocalDataSource;
import ch.welnezo.welnezo.data.editlisting.remote.EditListingRemoteDataSource;
import ch.welnezo.welnezo.data.util.ImageUtil;
import ch.welnezo.welnezo.domain.editlisting.EditListingRepository;
import ch.welnezo.welnezo.domain.editlisting.exceptions.EditImageException;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.mylistings.models.MyListing;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EditListingRepositoryImpl implements EditListingRepository {

  /**
   * Sources larger than 400 KB (409600 bytes) are re-encoded at JPEG quality 90, and smaller ones
   * at 100.
   */
  private static final int MIN_IMAGE_SIZE_TO_COMPRESS_IN_BYTE = 400 * 1024;

  private final EditListingLocalDataSource mLocalDataSource;
  private final EditListingRemoteDataSource mRemoteDataSource;
  private final Application mApplication;

  public EditListingRepositoryImpl(Application application,
                                   EditListingLocalDataSource localSource,
                                   EditListingRemoteDataSource remoteDataSource) {
    mLocalDataSource = localSource;
    mRemoteDataSource = remoteDataSource;
    mApplication = application;
  }

  @Override
  public void clear() {
    mLocalDataSource.clear();
  }

  @Override
  public Observable<List<ExtraProduct>> getExtraProducts(int vehicleId, String deviceToken) {

    // A local load error is turned into plain completion, so a failed or empty cache still lets
    // the remote request run afterwards.
    Observable<List<ExtraProduct>> local =
      mLocalDataSource.getAdditionalProducts(vehicleId, deviceToken)
                      .onErrorComplete()
                      .toObservable();

    Observable<List<ExtraProduct>> remote =
      mRemoteDataSource.getAdditionalProducts(vehicleId, deviceToken)
                       .doOnSuccess(products -> mLocalDataSource.store(deviceToken, vehicleId, products))
                       .toObservable();

    // concatWith subscribes to the remote only after the local part completes, so subscribers see
    // the cached list, if there is one, and then the remote one. Remote errors still reach the
    // subscriber.
    return local.concatWith(remote);
  }

  @Override
  public Single<List<ExtraProduct>> putExtraProducts(int vehicleId, String deviceToken, List<Integer> products) {
    return mRemoteDataSource.putAdditionalProducts(vehicleId, deviceToken, products)
                            .doOnSuccess(products1 -> mLocalDataSource.store(deviceToken, vehicleId, products1));
  }

  @Override
  public Single<EditingVehicle> fetchVehicle(int vehicleId, String deviceToken) {
    return mRemoteDataSource.getVehicle(vehicleId, deviceToken)
                            .doOnSuccess(vehicle -> mLocalDataSource.storeVehicle(vehicle, deviceToken));

  }

  @Override
  public Single<EditingVehicle> getVehicle(int vehicleId, String deviceToken) {
    // An empty local Maybe becomes a NoSuchElementException through toSingle, so a missing vehicle
    // and a load error both switch to the remote fetch.
    return mLocalDataSource.loadVehicle(vehicleId, deviceToken)
                           .toSingle()
                           .onErrorResumeNext(fetchVehicle(vehicleId, deviceToken));
  }

  @Override
  public Single<EditingVehicle> saveVehicle(EditingVehicle vehicle, String deviceToken) {
    return mRemoteDataSource.saveVehicle(vehicle.id, vehicle, deviceToken)
                            .doOnSuccess(v -> mLocalDataSource.storeVehicle(v, deviceToken));
  }

  @Override
  public Completable deleteVehicle(int vehicleId, String deviceToken) {
    // The local copy is removed only after the remote delete succeeds, and the remote result value
    // is ignored.
    return mRemoteDataSource.deleteVehicle(vehicleId).flatMapCompletable(ignore ->
      Completable.fromAction(() -> mLocalDataSource.removeVehicle(vehicleId, deviceToken))
    );
  }

  @Override
  public Single<MyListing> uploadImages(int vehicleId, int position, List<String> imageUris,
                                        String deviceToken) {

    // The steps run in order: re-encode, size check, upload, then patch the stored vehicle's
    // images. A failure at any step skips the steps after it.
    return processImages(imageUris)
      .flatMap(this::validateImageSize)
      .flatMap(files -> mRemoteDataSource.uploadImages(vehicleId, position, files, deviceToken))
      .doOnSuccess(listing -> updateImageOfEditingVehicle(listing, deviceToken));
  }

  @Override
  public Single<MyListing> deleteImage(int vehicleId, String imageId, String deviceToken) {
    return mRemoteDataSource.deleteImage(vehicleId, imageId, deviceToken)
                            .doOnSuccess(listing -> updateImageOfEditingVehicle(listing, deviceToken));
  }

  @Override
  public Single<MyListing> sortImages(int vehicleId, List<String> sortedImageIds, String deviceToken) {
    return mRemoteDataSource.sortImages(vehicleId, sortedImageIds, deviceToken)
                            .doOnSuccess(listing -> updateImageOfEditingVehicle(listing, deviceToken));
  }

  /**
   * update current edited vehicle with new images
   */
  private void updateImageOfEditingVehicle(MyListing updatedListing, String deviceToken) {
    // The subscription is fire-and-forget. If no vehicle is stored locally, nothing happens, and
    // errors are only logged.
    mLocalDataSource.loadVehicle(updatedListing.getId(), deviceToken)
                    .subscribe(vehicle -> {
                               vehicle.images = updatedListing.getImages();
                               mLocalDataSource.storeVehicle(vehicle, deviceToken);
                             },
                               error -> Timber.e(error, error.getLocalizedMessage()));
  }

  private Single<List<File>> processImages(List<String> imagePaths) {
    // fromCallable turns an IOException from the folder or image processing into an error of the
    // returned Single.
    return Single.fromCallable(() -> {
      File cacheDir = getImageCacheDir();

      List<File> resultFiles = new ArrayList<>();
      for (String imagePath : imagePaths) {
        File sourceFile = new File(imagePath);
        File file = new File(cacheDir, String.format("img[%s].jpg", System.currentTimeMillis()));

        processImage(sourceFile, file);
        resultFiles.add(file);
      }
      return resultFiles;
    });
  }

  private Single<List<File>> validateImageSize(List<File> imagePaths) {
    return Single.fromCallable(() -> {
      List<String> errorImages = new ArrayList<>();
      List<String> allImages = new ArrayList<>();

      for (File imagePath : imagePaths) {
        allImages.add(imagePath.getAbsolutePath());
        long imageSize = imagePath.length();
        // A file is rejected when it is empty or larger than 12 MB (12582912 bytes). Every file is
        // checked before failing, so the exception lists all bad images at once.
        if (imageSize == 0 || imageSize > 12 * 1024 * 1024) {
          errorImages.add(imagePath.getAbsolutePath());
        }
      }

      if (!errorImages.isEmpty()) {
        // The exception carries both the full list and the rejected subset, so a caller can tell
        // which images failed.
        EditImageException editImageException = new EditImageException(2);
        editImageException.allImages.addAll(allImages);
        editImageException.errorImages.addAll(errorImages);
        throw editImageException;
      }

      return imagePaths;
    });
  }

  /**
   * Returns the folder for processed images, creating it if needed.
   *
   * @throws IOException thrown when folder does not exist and {@link #getImageCacheDir()} was not able to create it
   */
  private File getImageCacheDir() throws IOException {
    File cacheDir = new File(mApplication.getExternalCacheDir(), "Pictures");
    if (!cacheDir.exists()) {
      if (!cacheDir.mkdirs()) {
        throw new IOException(String.format("Couldn't create folder: %s", cacheDir.getAbsolutePath()));
      }
    }
    return cacheDir;
  }

  private void processImage(File sourceImage, File dest) throws IOException {
    // Creating the destination up front makes an unwritable target fail before any decoding work.
    if (!dest.exists() && !dest.createNewFile()) {
      throw new IOException(String.format("Couldn't create new file: %s", dest.getPath()));
    }

    final int IMAGE_COMPRESS_QUALITY = 100;
    final int IMAGE_COMPRESS_QUALITY_LESS = 90;
    final int MAX_WIDTH = 2048;
    final int MAX_HEIGHT = 1536;

    Timber.i("input: %s, %s", sourceImage.length(), sourceImage.getPath());

    int width, height;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds set, only the dimensions are read into outWidth and outHeight, and
    // no pixel memory is allocated.
    options.inJustDecodeBounds = true;
    Bitmap bitmap = BitmapFactory.decodeFile(sourceImage.getPath(), options);
    if (bitmap != null) {
      bitmap.recycle();
    }
    width = options.outWidth;
    height = options.outHeight;

    // Despite the names, scaleWidth limits the shorter side to 1536 and scaleHeight limits the
    // longer side to 2048. Both are capped at 1, so an image is never enlarged.
    float scaleWidth = Math.min(1, (float) MAX_HEIGHT / (float) Math.min(width, height));
    float scaleHeight = Math.min(1, (float) MAX_WIDTH / (float) Math.max(width, height));
    float finalScale = Math.min(scaleWidth, scaleHeight);

    // Target length of the longer side: the long limit, or its scaled length when the short limit binds.
    int resizeToWidth = (scaleWidth < scaleHeight) ? (int) (Math.max(width, height) * finalScale) : MAX_WIDTH;

    // For a 3000x2400 source, scaleWidth = 1536/2400 = 0.64 and scaleHeight = 2048/3000 ≈ 0.683,
    // so finalScale = 0.64 and resizeToWidth = 1920. The result is 1920x1536. For 4000x2000 the
    // long limit binds and the result is 2048x1024.
    width = finalScale == 1 ? width : (width >= height ? resizeToWidth : (int) (width * finalScale));
    // Height is compared with options.outWidth because width was already overwritten with the
    // target value on the line above.
    height = finalScale == 1 ? height : (height >= options.outWidth ? resizeToWidth : (int) (height * finalScale));

    Timber.i("need scale image: %sx%s -> %sx%s", options.outWidth, options.outHeight, width, height);

    // A zero dimension means the bounds decode could not read the file as an image, so processing
    // stops with an IOException.
    if (options.outWidth == 0 || options.outHeight == 0) {
      String errorMessage = String.format("invalid image file: width=%s, height=%s",
                                          options.outWidth, options.outHeight);
      Timber.i(errorMessage);
      throw new IOException(errorMessage);
    }

    ActivityManager activityManager = (ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE);

    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    decodeOptions.inJustDecodeBounds = false;
    // Devices that report a memory class of at least 128 decode in ARGB_8888 (4 bytes per pixel).
    // Others use RGB_565 (2 bytes per pixel, no alpha).
    if (activityManager != null && activityManager.getMemoryClass() >= 128) {
      decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    } else {
      decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }
    decodeOptions.inSampleSize = 1;
    int srcWidth = options.outWidth;
    int srcHeight = options.outHeight;
    // The sample size doubles while either source side is at least twice its target, so the
    // decoder subsamples by a power of two without going below the target. For 8000x4000 to
    // 2048x1024 it stops at 2, which decodes to 4000x2000.
    while ((srcWidth >= width * 2) || (srcHeight >= height * 2)) {
      srcWidth /= 2;
      srcHeight /= 2;
      decodeOptions.inSampleSize *= 2;
    }
    bitmap = BitmapFactory.decodeFile(sourceImage.getPath(), decodeOptions);
    Timber.i("decodeBitmap: %sx%s -> %sx%s", options.outWidth, options.outHeight, bitmap.getWidth(),
             bitmap.getHeight());

    // Subsampling only gets close to the target, so this exact resize finishes the job.
    // createScaledBitmap can return the same instance when the size already matches, so the old
    // bitmap is recycled only if it differs.
    if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
      if (scaledBitmap != bitmap) {
        bitmap.recycle();
      }
      bitmap = scaledBitmap;
    }

    // The rotation comes from the source file's orientation as read by ImageUtil, and it is
    // applied to the already resized bitmap.
    int rotation = ImageUtil.getImageOrientation(sourceImage);
    if (rotation > 0) {
      bitmap = ImageUtil.rotateBitmap(bitmap, rotation);
    }

    FileOutputStream out = new FileOutputStream(dest, false);

    // The quality depends on the source file size: above 400 KB gives 90, otherwise 100.
    int compress = IMAGE_COMPRESS_QUALITY_LESS;
    if (sourceImage.length() > MIN_IMAGE_SIZE_TO_COMPRESS_IN_BYTE) {
      compress = IMAGE_COMPRESS_QUALITY_LESS;
    } else {
      compress = IMAGE_COMPRESS_QUALITY;
    }
    bitmap.compress(Bitmap.CompressFormat.JPEG, compress, out);
    out.flush();
    Timber.i("Compressed and Resized: (%s x %s; %s KB)  --> (%s x %s; %s KB) %s%s",
             options.outWidth,
             options.outHeight,
             sourceImage.length() / 1024,
             bitmap.getWidth(),
             bitmap.getHeight(),
             dest.length() / 1024,
             compress,
             "%"
    );

    out.close();
    bitmap.recycle();
  }
}
