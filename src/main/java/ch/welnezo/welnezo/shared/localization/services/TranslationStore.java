/*
 * Holds translations at three levels: a map in memory, a raw JSON file in the app's files
 * directory, and a bundled asset. load tries them in that order and keeps the first accepted
 * result. Every parse goes through setData, which updates the shared date, language and map
 * fields. store() parses fresh API bytes, reusing the language from the last load, and writes them
 * to disk. The disk copy is seeded from the asset when missing, deleted when it fails to parse,
 * and rejected when its date is missing or before a fixed cutoff.
 */
package ch.welnezo.welnezo.shared.localization.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.localization.models.Translation;
import ch.welnezo.welnezo.shared.localization.models.TranslationResponse;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.Util;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

public class TranslationStore implements ITranslationStore {

    /**
     * The same asset both seeds the disk file and serves as the last fallback.
     */
    private static final String ASSETS_NAME = "translation.json";

    private final IApplicationService mApplicationService;
    /**
     * Holds the last accepted raw JSON, either copied from the asset or written by store().
     */
    private final File mTranslationFile;
    private final Gson gson;
    /**
     * Date from the most recently applied response, sent back to the API as the last-modified
     * date; null until some data has been parsed.
     */
    private Date mDateModified;
    private Map<String, String> mMapTranslation;
    /**
     * Language of mMapTranslation, which loadFromMemory compares against the requested one.
     */
    private String mLanguage;

    TranslationStore(Gson gson, IApplicationService applicationService) {
        mApplicationService = applicationService;
        this.gson = gson;
        final File filesDir = applicationService.getFilesDir();
        mTranslationFile = new File(filesDir, "translations");
    }

    @Override
    public Date getLastModifiedDate() {
        return mDateModified;
    }

    @Override
    public Translation store(byte[] rawJson) throws IOException {
        final long time = System.currentTimeMillis();
        // Decodes with the platform default charset, whereas the disk and asset reads use UTF-8.
        String jsonData = new String(rawJson);
        Timber.d("store() - json = %s", jsonData);
        TranslationResponse transactionResponse = gson.fromJson(jsonData, TranslationResponse.class);
        // Passing mLanguage refreshes the in-memory map for the language already being shown;
        // before any load it is null, so the map becomes null.
        setData(transactionResponse, mLanguage);
        if (transactionResponse != null && transactionResponse.result != null) {
            // The file is overwritten only when parsing produced a result, so unparseable bytes
            // never replace the disk copy.
            Util.writeFully(mTranslationFile, rawJson);
        }
        Timber.i("store translations: %d", System.currentTimeMillis() - time);
        return transactionResponse != null ? transactionResponse.result : null;
    }

    @Override
    public Observable<Map<String, String>> load(String language) {
        // Each source is a fromCallable, so disk and asset work runs only if the earlier sources
        // emit nothing accepted. An error from the asset source is not caught here.
        return Observable.concat(loadFromMemory(language), loadFromDisk(language),
                loadFromAssets(language)).takeFirst(Util::nonNull);
    }

    /**
     * On a null response or result, all three fields are left unchanged. An unrecognized language
     * still records the date and language but clears the map.
     */
    private void setData(TranslationResponse transactionResponse, String language) {
        if (transactionResponse != null && transactionResponse.result != null) {
            mDateModified = transactionResponse.result.dateModified;
            mLanguage = language;
            if ("fr".equalsIgnoreCase(language)) {
                mMapTranslation = transactionResponse.result.fr;
            } else if ("it".equalsIgnoreCase(language)) {
                mMapTranslation = transactionResponse.result.it;
            } else if ("de".equalsIgnoreCase(language)) {
                mMapTranslation = transactionResponse.result.de;
            } else {
                mMapTranslation = null;
            }
        }
    }

    private Observable<Map<String, String>> loadFromDisk(@NonNull String language) {
        return Observable.fromCallable(() -> {
            // On first use the asset is copied out, so the read below always has a file.
            if (!mTranslationFile.exists()) {
                try (InputStream in = mApplicationService.openAsset(ASSETS_NAME);
                     OutputStream out = new FileOutputStream(mTranslationFile)) {
                    Util.copy(in, out);
                }
            }

            try (InputStream in = new FileInputStream(mTranslationFile)) {
                final BufferedReader reader =
                        new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                long startTime = System.currentTimeMillis();
                setData(gson.fromJson(reader, TranslationResponse.class), language);
                Timber.i("load translations from disk: %d", System.currentTimeMillis() - startTime);
            }
            // If parsing returned no result, setData changed nothing and the previously held map
            // is returned.
            return mMapTranslation;
        }).onErrorResumeNext(throwable -> {
            // Deleting the file means the next load copies the asset out again; when deletion
            // fails, deleteOnExit schedules removal at VM exit. Returning empty lets concat move
            // on to the assets.
            if (mTranslationFile.exists()) {
                if (!mTranslationFile.delete()) {
                    mTranslationFile.deleteOnExit();
                }
            }
            return Observable.empty();
        }).filter(map -> {
            // Only accept data modified at or after this cutoff
            Date dateModified = mDateModified;
            // This reads the date that setData just stored. A null date also rejects the map,
            // which sends load on to the assets.
            return dateModified != null
                    && !dateModified.before(ApiUtil.parseIso8601DateString("2020-05-29T06:41:23Z"));
        });
    }

    private Observable<Map<String, String>> loadFromAssets(@NonNull String language) {
        // This overwrites the disk copy with the asset, so the next disk load starts from bundled
        // data. A failed copy is only logged.
        return Observable.fromCallable(() -> {
            try {

                // Replace the on-disk copy with the bundled asset
                try (InputStream in = mApplicationService.openAsset(ASSETS_NAME);
                     OutputStream out = new FileOutputStream(mTranslationFile)) {
                    Util.copy(in, out);
                }

            } catch (Exception e) {
                Timber.e(e);
            }

            // Parses the asset directly rather than the copied file, so it still works when the
            // copy failed. Exceptions here reach the subscriber.
            try (InputStream in = mApplicationService.openAsset(ASSETS_NAME)) {
                long startTime = System.currentTimeMillis();
                final BufferedReader reader =
                        new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                setData(gson.fromJson(reader, TranslationResponse.class), language);
                Timber.i("load translations from assets: %d",
                        System.currentTimeMillis() - startTime);
            }

            return mMapTranslation;
        });
    }

    private Observable<Map<String, String>> loadFromMemory(@NonNull String language) {
        // TextUtils.equals accepts nulls. A mismatch or an empty cache emits null, which the
        // nonNull check in load drops.
        return Observable.fromCallable(() -> TextUtils.equals(mLanguage, language) ?
                mMapTranslation : null);
    }
}
