/*
 * Prepares photos for a listing and drives the image calls to the listing API. uploadImages runs
 * four steps in order: a count check against the listing's limit, a resize-and-recompress pass
 * that writes JPEGs into a pictures folder under the external cache dir, a byte-size check on
 * those results, and the upload, after which the folder is emptied. Each step starts only after
 * the one before emits, and either check fails the stream with EditImageException. rotateImage
 * downloads an existing image into the same folder, turns it a quarter turn counter-clockwise in
 * place, re-uploads it and re-sorts so the new copy takes the old one's slot. Delete and sort go
 * straight to the API service.
 */
package ch.welnezo.welnezo.mylistings.services;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

@SuppressWarnings({"MagicNumber", "PMD.GodClass"})
class MyListingImageService implements IMyListingImageService {
    // Inputs larger than 409,600 bytes (400 KB) are re-encoded at JPEG quality 90 in processImage;
    // smaller ones are re-encoded at 100.
    private static final int MIN_IMAGE_SIZE_TO_COMPRESS_IN_BYTE = 1024 * 400;

    private final IApplicationService mApplicationService;
    private final IMyListingApiService mApiService;

    MyListingImageService(IApplicationService applicationService, IMyListingApiService apiService) {
        mApplicationService = applicationService;
        mApiService = apiService;
    }

    @Override
    public File getImageCacheDir() throws IOException {
        File dir = new File(mApplicationService.getApplication().getExternalCacheDir(),
                Environment.DIRECTORY_PICTURES);
        // Throws only when the folder is missing and mkdirs fails; an existing folder is reused as
        // is.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException(String.format("Couldn't create folder: %s", dir.getAbsolutePath()));
        }
        return dir;
    }

    @Override
    public void clearCachedImages() {
        try {
            File tempFolder = getImageCacheDir();
            if ((tempFolder != null) && tempFolder.exists() && tempFolder.isDirectory()) {
                for (File child : tempFolder.listFiles()) {
                    // A file that cannot be deleted now is queued for deletion at VM exit, so one
                    // stuck file does not stop the sweep.
                    if (!child.delete()) {
                        child.deleteOnExit();
                    }
                }
            }
        } catch (IOException e) {
            // A failure to reach the folder is only logged, so the upload chain that calls this
            // still emits its listing.
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<MyListing> uploadImages(MyListing myListing, int sortPosition, List<File> files) {
        // Each concatMap stage runs once the previous one emits, in order, and any exception ends
        // the stream before the upload. The cache is cleared after each listing the API emits,
        // which also removes the processed files that were just sent.
        return checkIfNumberOfImagesExceedLimitation(myListing, files)
                .concatMap(this::processImages)
                .concatMap(this::checkIfSizeOfImagesExceedLimitation)
                .concatMap(assets -> mApiService.uploadImages(myListing.getId(), sortPosition, assets)
                        .doOnNext(list -> clearCachedImages()));
    }

    @Override
    public Observable<MyListing> deleteImage(int myListingId, String relativePath) {
        // Splits on forward or back slashes and keeps the part of the last segment before its
        // first dot. Example: "listing/42/abc.jpg" gives "abc.jpg" and then the id "abc"; a name
        // with no dot is used whole.
        String[] segments = relativePath.split("(/|\\\\)");
        String fileName = segments[segments.length - 1];
        String imageId = fileName.split("\\.")[0];
        return mApiService.deleteImage(myListingId, imageId);
    }

    @Override
    public Observable<MyListing> sortImages(int myListingId, List<String> relativePaths) {
        return mApiService.sortImages(myListingId, relativePaths);
    }

    @Override
    public Observable<MyListing> rotateImage(MyListing myListing, String pathToExistingImage) {
        try {
            String url = VehicleUtil.buildImageUrl(myListing.getImages().host, pathToExistingImage, "1024x2048/3/90");
            // The temp file is named after the current time in ms; an IOException from
            // getImageCacheDir is caught below.
            File tempFile = new File(getImageCacheDir(), String.format("img[%s].jpg", System.currentTimeMillis()));
            return mApiService.downloadImage(url, tempFile)
                    .concatMap(this::rotateImageCCW)
                    .concatMap(assets -> {
                        List<File> files = new ArrayList<>();
                        files.add(assets);
                        // Uploads the rotated copy on its own, with -1 as the sort position.
                        return mApiService.uploadImages(myListing.getId(), -1, files);
                    })
                    .concatMap(listing -> {
                        List<String> relativePaths = listing.getImages().relativePaths;
                        // The code treats the last path of the returned list as the new upload.
                        // Example: [a, b, c, n] with b rotated: removing index 1 gives [a, c, n],
                        // then n moves to index 1, giving [a, n, c], which is sent as the new
                        // order. If the old path is absent, the listing is returned as uploaded.
                        int index = relativePaths.indexOf(pathToExistingImage);
                        if (index >= 0) {
                            relativePaths.remove(index);
                            relativePaths.add(index, relativePaths.remove(relativePaths.size() - 1));
                            return mApiService.sortImages(myListing.getId(), relativePaths);
                        } else {
                            return Observable.just(listing);
                        }
                    });
        } catch (IOException e) {
            // Returned as an error stream, so the failure reaches the subscriber rather than the
            // caller.
            return Observable.error(e);
        }
    }

    // Decodes the whole file, rotates it 270 degrees with Matrix (one quarter turn
    // counter-clockwise on screen) and overwrites the same file as JPEG quality 100. Via
    // fromCallable the work runs only on subscription, and exceptions become onError.
    private Observable<File> rotateImageCCW(final File inputFile) {
        return Observable.fromCallable(() -> {
            final Context context = mApplicationService.getApplication();
            ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;

            // Apps with at least 128 MB of heap decode at 4 bytes per pixel; others use RGB_565 at
            // 2 bytes, which halves memory and drops alpha.
            if (am.getMemoryClass() >= 128) {
                options.inPreferredConfig = Config.ARGB_8888;
            } else {
                options.inPreferredConfig = Config.RGB_565;
            }

            Bitmap tmpBitmap = BitmapFactory.decodeFile(inputFile.getPath(), options);
            Matrix matrix = new Matrix();
            matrix.postRotate(270);
            Bitmap rotatedBitmap =
                    Bitmap.createBitmap(tmpBitmap, 0, 0, tmpBitmap.getWidth(), tmpBitmap.getHeight(), matrix, false);

            // createBitmap may return the source itself, so the source is recycled only when it is
            // a different object from the one about to be written.
            if (rotatedBitmap != tmpBitmap) {
                tmpBitmap.recycle();
            }

            FileOutputStream out = new FileOutputStream(inputFile, false);
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            rotatedBitmap.recycle();
            return inputFile;
        });
    }

    // Processes the files one at a time, and the result list matches the input index for index.
    // The first IOException fails the whole batch.
    private Observable<List<File>> processImages(List<File> files) {
        return Observable.fromCallable(() -> {
            File tempDir = getImageCacheDir();
            List<File> result = new ArrayList<>();
            for (File file : files) {
                File processedFile =
                        new File(tempDir, String.format("img[%s].jpg", System.currentTimeMillis()));
                processImage(file, processedFile);
                result.add(processedFile);
            }
            return result;
        });
    }

    // Either passes the original list through untouched or fails; it never trims. A listing
    // without images or paths counts as zero existing. Example: limit 10, 8 existing, 4 new: the
    // loop removes index 2 twice, collecting the third and fourth files, stops at 2 + 8 = 10, and
    // throws code 1 with all four files and those two as error images.
    private Observable<List<File>> checkIfNumberOfImagesExceedLimitation(MyListing myListing, final List<File> files) {
        return Observable.fromCallable(() -> {
            List<File> tmp = new ArrayList<>(files);
            int existingSize = 0;
            if ((myListing.getImages() != null) && (myListing.getImages().relativePaths != null)) {
                existingSize = myListing.getImages().relativePaths.size();
            }
            List<File> exceedFiles = new ArrayList<>();
            while (!tmp.isEmpty() && (tmp.size() + existingSize) > myListing.getMaxNumberOfImages()) {
                exceedFiles.add(tmp.remove(myListing.getMaxNumberOfImages() - existingSize));
            }
            if (!exceedFiles.isEmpty()) {
                EditImageException exception = new EditImageException(1);
                exception.allImages.addAll(files);
                exception.errorImages.addAll(exceedFiles);
                throw exception;
            }
            return files;
        });
    }

    private Observable<List<File>> checkIfSizeOfImagesExceedLimitation(final List<File> files) {
        return Observable.fromCallable(() -> {
            List<File> exceedFiles = new ArrayList<>();
            for (File file : files) {
                // Runs on the processed files. A file of 0 bytes or of more than 12,582,912 bytes
                // (12 MB) is flagged, and any flag fails with code 2, listing all files and the
                // flagged ones.
                if (file.length() == 0 || file.length() > 1024 * 1024 * 12) {
                    exceedFiles.add(file);
                }
            }
            if (!exceedFiles.isEmpty()) {
                EditImageException exception = new EditImageException(2);
                exception.allImages.addAll(files);
                exception.errorImages.addAll(exceedFiles);
                throw exception;
            }
            return files;
        });
    }

    private void processImage(File inputFile, File outputFile) throws IOException {
        // An existing output file is reused and later truncated by the stream opened with append
        // false.
        if (!outputFile.exists() && !outputFile.createNewFile()) {
            throw new IOException(String.format("Couldn't create new file: %s", outputFile.getPath()));
        }

        Timber.i("input: %s, %s", inputFile.length(), inputFile.getPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the
        // returned bitmap is normally null, hence the guard.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(inputFile.getPath(), options);
        if (bitmap != null) {
            bitmap.recycle();
        }
        int width = options.outWidth;
        int height = options.outHeight;

        // Limit the short side to 1536 px and the long side to 2048 px
        int destWidth = width;
        int destHeight = height;
        // Both scales are capped at 1 so images are never enlarged, and the smaller one wins.
        // Example: 4000x3000 gives 1536/3000 and 2048/4000, both 0.512, so target 2048 and a
        // result of 2048x1536. A 3000x3000 square gives 0.512 against about 0.68, so target 1536
        // and 1536x1536.
        float widthScale = Math.min(1, 1536f / Math.min(width, height));
        float heightScale = Math.min(1, 2048f / Math.max(width, height));
        float minScale = Math.min(widthScale, heightScale);
        if (minScale != 1) {
            int targetSize = (widthScale < heightScale) ? 1536 : 2048;
            // With target 2048 the long side gets it, and with 1536 the short side does. The other
            // side is its length times minScale, truncated. On a square, width counts as the long
            // side and height as the short one.
            destWidth = ((width >= height) == (targetSize == 2048)) ? targetSize : (int) (width * minScale);
            destHeight = ((height > width) == (targetSize == 2048)) ? targetSize : (int) (height * minScale);
        }
        Timber.i("need scale image: %sx%s -> %sx%s", width, height, destWidth, destHeight);

        // A zero side only yields an infinite scale that is capped to 1 above, so it is caught
        // here, before any full decode.
        if (width == 0 || height == 0) {
            String message = String.format("invalid image file: width=%s, height=%s", width, height);
            Timber.i(message);
            throw new IOException(message);
        }

        final Context context = mApplicationService.getApplication();
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = false;

        // Unlike in rotateImageCCW, a null ActivityManager falls back to full colour here.
        if (am == null || am.getMemoryClass() >= 128) {
            decodeOptions.inPreferredConfig = Config.ARGB_8888;
        } else {
            decodeOptions.inPreferredConfig = Config.RGB_565;
        }
        decodeOptions.inSampleSize = 1;

        int sampledWidth = width;
        int sampledHeight = height;
        // Halves both sides and doubles inSampleSize while either side is still at least twice its
        // target. Example: 8000x6000 toward 2048x1536 stops after one step at inSampleSize 2
        // (about 4000x3000); the scale step below then sets the exact size.
        while (sampledWidth >= 2 * destWidth || sampledHeight >= 2 * destHeight) {
            sampledWidth /= 2;
            sampledHeight /= 2;
            decodeOptions.inSampleSize *= 2;
        }
        Bitmap srcBitmap = BitmapFactory.decodeFile(inputFile.getPath(), decodeOptions);
        Timber.i("decodeBitmap: %sx%s -> %sx%s", width, height, srcBitmap.getWidth(),
                srcBitmap.getHeight());

        if (srcBitmap.getWidth() > destWidth || srcBitmap.getHeight() > destHeight) {
            // filter false scales without bilinear filtering.
            Bitmap destBitmap = Bitmap.createScaledBitmap(srcBitmap, destWidth, destHeight, false);
            if (destBitmap != srcBitmap) {
                srcBitmap.recycle();
            }
            srcBitmap = destBitmap;
        }

        // Rotation comes after scaling; because the limits apply to the short and long sides, a 90
        // or 270 degree turn still meets them.
        int imageOrientation = getImageOrientation(inputFile);
        if (imageOrientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(imageOrientation);
            Bitmap rotatedBitmap =
                    Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, false);
            if (rotatedBitmap != srcBitmap) {
                srcBitmap.recycle();
            }
            srcBitmap = rotatedBitmap;
        }

        FileOutputStream fout = new FileOutputStream(outputFile, false);
        int quality = 100;
        if (inputFile.length() > MIN_IMAGE_SIZE_TO_COMPRESS_IN_BYTE) {
            quality = 90;
        }
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fout);
        // Flushed before the log line so that outputFile.length() reports the written size.
        fout.flush();
        Timber.i("Compressed and Resized: (%s x %s; %s KB)  --> (%s x %s; %s KB) %s%s", width,
                height, inputFile.length() / 1024, srcBitmap.getWidth(), srcBitmap.getHeight(),
                outputFile.length() / 1024, quality, '%');
        fout.close();
        srcBitmap.recycle();
    }

    // Maps the EXIF orientation to clockwise degrees. Undefined, normal and mirrored values give
    // 0, so those images are not rotated.
    private int getImageOrientation(File inputFile) throws IOException {
        ExifInterface exifInterface = new ExifInterface(inputFile.getAbsolutePath());
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
        }
        return 0;
    }
}
