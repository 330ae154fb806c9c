/*
 * Keeps master data in three tiers: an in-memory field, a JSON file in the app's files directory,
 * and a bundled asset of the same name. store parses a downloaded payload, updates memory and
 * writes the raw bytes to disk. load tries memory, then disk, then assets, and the first non-null
 * value wins; both loaders also refresh the in-memory field and may rewrite the disk file from the
 * asset. The disk copy is accepted only if its modification date is not before a fixed cutoff.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;
import ch.welnezo.welnezo.shared.masterdata.models.MasterDataResponse;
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

import rx.Observable;

import timber.log.Timber;

public class MasterDataStore implements IMasterDataStore {

    /**
     * Used both as the disk file name and as the bundled asset name.
     */
    private static final String ASSETS_NAME = "masterdata.json";
    private final File masterDataFile;
    private final Gson gson;
    private final IApplicationService applicationService;
    /**
     * Shared cache written by store and by both loaders; it stays null until one of them succeeds.
     */
    private MasterData masterData;

    MasterDataStore(Gson gson, IApplicationService applicationService) {
        this.gson = gson;
        this.applicationService = applicationService;
        masterDataFile = new File(applicationService.getFilesDir(), ASSETS_NAME);
    }

    @Override
    public Date getLastModifiedDate() {
        // The date comes from the cached data, not from the file, and is null until something has
        // been stored or loaded.
        return masterData != null
                ? masterData.dateModified
                : null;
    }

    @Override
    public MasterData store(byte[] bytes) throws IOException {
        long timestamp = System.currentTimeMillis();
        // A null parse result, as for empty input, leaves memory and the disk file untouched and
        // returns the previous cached value.
        final MasterDataResponse masterDataResponse = gson.fromJson(new String(bytes), MasterDataResponse.class);
        if (masterDataResponse != null) {
            masterData = masterDataResponse.result;
            // Raw bytes are written rather than re-serialized, so the disk file holds exactly the
            // server payload that loadFromDisk later parses.
            Util.writeFully(masterDataFile, bytes);
        }
        Timber.i("store masterData: %d", System.currentTimeMillis() - timestamp);
        return masterData;
    }

    @Override
    public Observable<MasterData> load() {
        // concat subscribes to each source only after the previous one completes, so with
        // takeFirst disk and assets are read only if no earlier source emitted a non-null value;
        // if none does, load completes empty.
        return Observable.concat(
                loadFromMemory(),
                loadFromDisk(),
                loadFromAssets()
        ).takeFirst(Util::nonNull);
    }

    @Override
    public Observable<MasterData> loadFromMemory() {
        // Emits the current field, which may be null before any store or load.
        return Observable.fromCallable(() -> masterData);
    }

    /**
     * Load masterData from disk
     * @return Observable with masterData from disk
     */
    private Observable<MasterData> loadFromDisk() {
        return Observable
                .fromCallable(() -> {
                    // Seeds the disk file from the bundled asset on first use, so the read below
                    // has a file to open.
                    if (!masterDataFile.exists()) {
                        // If no file on disk, try to start it up from assets
                        try (InputStream is = applicationService.openAsset(ASSETS_NAME);
                             OutputStream os = new FileOutputStream(masterDataFile)) {
                            Util.copy(is, os);
                        }
                    }
                    try (InputStream is = new FileInputStream(masterDataFile)) {
                        long timestamp = System.currentTimeMillis();
                        final BufferedReader buffer = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                        // Parsing here also replaces the in-memory cache, even if the filter below
                        // later rejects this value.
                        masterData = gson.fromJson(buffer, MasterDataResponse.class).result;
                        Timber.i("load masterdata from disk: %d", System.currentTimeMillis() - timestamp);
                    }
                    return masterData;
                })
                .onErrorResumeNext(t -> {
                    // Any failure, such as an unreadable or unparsable file, deletes the file so
                    // the next load reseeds it; if deletion fails it is deferred to JVM exit. The
                    // error is logged and swallowed so load moves on to assets.
                    if (masterDataFile.exists() && !masterDataFile.delete()) {
                        masterDataFile.deleteOnExit();
                    }
                    Timber.e(t);
                    return Observable.empty();
                })
                .filter(m -> {
                    // Missing data or a missing modification date counts as no result.
                    if (m == null || m.dateModified == null) {
                        return false;
                    }

                    // A disk copy modified before the fixed cutoff is dropped, so load falls
                    // through to the asset copy.
                    return !m.dateModified.before(ApiUtil.parseIso8601DateString("2020-05-29T13:52:11Z"));
                });
    }

    private Observable<MasterData> loadFromAssets() {
        return Observable
                .fromCallable(() -> {
                    // Overwrites the disk file with the asset so later disk loads start from it;
                    // failures in this loader are not caught and reach load's subscriber.
                    try (InputStream is = applicationService.openAsset(ASSETS_NAME);
                         OutputStream os = new FileOutputStream(masterDataFile)) {
                        Util.copy(is, os);
                    }

                    // The asset is opened a second time and parsed directly rather than reading
                    // back the file just written.
                    try (InputStream is = applicationService.openAsset(ASSETS_NAME)) {
                        long timestamp = System.currentTimeMillis();
                        final BufferedReader buffer = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                        masterData = gson.fromJson(buffer, MasterDataResponse.class).result;
                        Timber.i("load masterdata from assets: %d", System.currentTimeMillis() - timestamp);
                    }
                    return masterData;
                });
    }
}
