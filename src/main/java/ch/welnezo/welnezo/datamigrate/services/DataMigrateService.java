/*
 * Moves data left by an older install into the current app's stores, reading an old SQLite file
 * and two SharedPreferences files and writing through services taken from the app component.
 * migrate runs five steps one after another and blocks on each: language, vehicle last searches,
 * vehicle search form, dealer last searches and dealer search form. It then chains the
 * login-or-favorites step and the push-notification step on the IO scheduler and deletes the
 * SQLite file once the push step emits. Each step opens and closes its own connection through open
 * and checks tables with isTableExist. Each step removes the old data it has copied, and
 * needMigrate reports whether the old file is still present.
 */
package ch.welnezo.welnezo.datamigrate.services;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.datamigrate.models.VehicleV2;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearch;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.pushnotification.models.Device;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Holds no state besides the application and its component, so every step rereads the old sources.
 */
@SuppressWarnings("PMD")
public class DataMigrateService implements IDataMigrateService {

    /**
     * Name of the old database file, resolved with getDatabasePath; needMigrate, open and clear
     * all look at this same file.
     */
    private static final String DB_NAME = "scout24userdata.sqlite";

    private final Application mApplication;
    private final AutoScout24Component mComponent;


    /**
     * The application object must be an App, or the cast fails here. The component is fetched once
     * and supplies the stores and services for every step.
     */
    public DataMigrateService(final IApplicationService applicationService) {
        mApplication = applicationService.getApplication();
        mComponent = ((App)mApplication).getAS24Component();
    }

    /**
     * Strips parameters whose value is the literal null, then those whose value is empty. Example:
     * "model=null&make=1&price=&km=5" becomes "make=1&price=&km=5" after the first pass and
     * "make=1&km=5" after the second.
     */
    private static String removeNullOrEmptyValue(final String query) {
        return removeValue(removeValue(query, "null"), "");
    }

    /**
     * Builds a regex matching one key=value pair with the given value, followed either by & or by
     * the end of the string, and removes every match. The key part [^&]+ cannot cross an &, so
     * only whole pairs go. A pair like "a=nullx" is kept, because null must be followed by & or
     * the end.
     */
    private static String removeValue(final String query, final String value) {
        final String property = String.format("[^&]+=%s", value);
        final String filters = String.format("(%s&|%s$)", property, property);
        return query.replaceAll(filters, "");
    }

    /**
     * True while the old database file exists; it turns false once the final clear in migrate
     * deletes it.
     */
    @Override
    public boolean needMigrate() {
        final File database = mApplication.getDatabasePath(DB_NAME);
        return database != null && database.exists();
    }

    /**
     * Blocks the caller for the first five steps but returns before the last two finish, because
     * those run asynchronously on the IO scheduler.
     */
    @Override
    public void migrate() {
        // Each step is blocked on in turn and any error is replaced by true, so a failing step
        // never stops the ones after it. firstOrDefault also covers a step that emits nothing.
        as24V3MigrateDesiredLanguage().onErrorResumeNext(Observable.just(true)).toBlocking().firstOrDefault(true);
        as24V3MigrateLastSearches().onErrorResumeNext(Observable.just(true)).toBlocking().firstOrDefault(true);
        as24V3MigrateSearchForm().onErrorResumeNext(Observable.just(true)).toBlocking().firstOrDefault(true);
        as24V3MigrateDealerLastSearches().onErrorResumeNext(Observable.just(true)).toBlocking().firstOrDefault(true);
        as24V3MigrateDealerSearchForm().onErrorResumeNext(Observable.just(true)).toBlocking().firstOrDefault(true);

        // The user step must finish before the push step starts, and map chains them in list
        // order. Errors here become false instead, and the chain still goes on.
        final List<Observable<Boolean>> observables = new ArrayList<>();
        observables.add(as24V3MigrateUser().onErrorResumeNext(Observable.just(false)));
        observables.add(as24V3MigratePushNotification().onErrorResumeNext(Observable.just(false)));

        // Deletes the old database file whenever the chained push step emits, so the file goes
        // only after the user and push steps have both run.
        final Action1<Boolean> action = new Action1<Boolean>() {
            @Override
            public void call(final Boolean result) {
                clear();
            }
        };

        // subscribeOn and observeOn both use the IO scheduler, so the logins, database reads and
        // the final file delete run off the caller's thread.
        map(observables)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new OnNextSubscriber<Boolean>(action));
    }

    /**
     * Reads the stored device record from UserSettings, registers it again through the
     * push-notification service, then refreshes search jobs and deletes the record. Emits true
     * when there is no usable device, so the chain in migrate still reaches clear.
     */
    private Observable<Boolean> as24V3MigratePushNotification() {
        return Observable
            .fromCallable(new Callable<Device>() {
                @Override
                public Device call() throws Exception {
                    Device device = null;
                    final SQLiteDatabase database = open(DB_NAME);
                    if (database != null) {
                        if (isTableExist(database, "UserSettings")) {
                            // Only the first matching row is read.
                            final Cursor cursor = database.rawQuery("SELECT value FROM UserSettings WHERE key=?", new String[]{"__pn_device__"});
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();

                                final Gson gson = new Gson();
                                // The value is JSON whose property names match the DeviceV2
                                // fields. A JSON null literal yields null, and then no device is
                                // built.
                                final DeviceV2 deviceV2 = gson.fromJson(cursor.getString(0), DeviceV2.class);
                                if (deviceV2 != null) {
                                    device = new Device();
                                    // A DeviceId that is not a whole number, or is null, gives
                                    // token id 0 instead of failing the step. For example, "123"
                                    // gives 123 and "abc" gives 0.
                                    try {
                                        device.tokenId = Integer.parseInt(deviceV2.DeviceId);
                                    } catch (final NumberFormatException e) {
                                        device.tokenId = 0;
                                    }
                                    device.osType = deviceV2.OsType;
                                    device.value = deviceV2.Value;
                                }
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        database.close();
                    }
                    return device;
                }
            })
            .flatMap(new Func1<Device, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(final Device device) {
                    // The device is skipped when it has no value, or when the callable returned
                    // null because the file, table or row was missing.
                    if (device != null && !TextUtils.isEmpty(device.value)) {
                        // The follow-up work runs for each value the upgrade emits, whatever that
                        // value is, and those values are what this step emits.
                        return mComponent.pushNotificationService().upgradePushNotification(device).doOnNext(new Action1<Boolean>() {
                            @Override
                            public void call(final Boolean aBoolean) {
                                // This is started but not awaited; errors become an empty list and
                                // the result is discarded, so a failure here never reaches
                                // migrate.
                                mComponent.searchJobRepository()
                                    .fetchSearchJobs(device.value, true)
                                    .onErrorReturnItem(new ArrayList<>())
                                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe();
                                // Opens the database again because the callable already closed its
                                // connection. Deleting the row stops a later run from registering
                                // the device again.
                                final SQLiteDatabase database = open(DB_NAME);
                                if (database != null) {
                                    database.delete("UserSettings", "key=?", new String[]{"__pn_device__"});
                                    database.close();
                                }
                            }
                        });
                    }
                    return Observable.just(true);
                }
            });
    }

    /**
     * Reads the first saved credentials row and logs in with it, emitting true when a user comes
     * back. With no credentials it migrates offline favorites instead. A true result drops the
     * credentials table.
     */
    private Observable<Boolean> as24V3MigrateUser() {
        return Observable
            .fromCallable(new Callable<Pair<String, String>>() {
                @Override
                public Pair<String, String> call() throws Exception {
                    Pair<String, String> pair = null;

                    final SQLiteDatabase database = open(DB_NAME);
                    if (database != null) {
                        if (isTableExist(database, "AS24User")) {
                            final Cursor cursor = database.rawQuery("SELECT Username, Password FROM AS24User", new String[]{});
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                Timber.i("AS24User %s", cursor.getString(0));
                                pair = new Pair<>(cursor.getString(0), cursor.getString(1));
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        database.close();
                    }
                    return pair;
                }
            }).flatMap(new Func1<Pair<String, String>, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(final Pair<String, String> input) {
                    // Null means the file, the table or any row is missing, and the favorites step
                    // runs in place of the login. Its true also reaches the drop below, so an
                    // existing but empty credentials table is dropped too.
                    if (input == null) {
                        return as24V3MigrateOfflineFavorite();
                    }

                    // A login error skips the drop below, and migrate turns the error into false.
                    return mComponent.userService()
                        .login(input.first, input.second)
                        .map(new Func1<User, Boolean>() {
                            @Override
                            public Boolean call(final User user) {
                                return user != null;
                            }
                        });
                }
            }).doOnNext(new Action1<Boolean>() {
                @Override
                public void call(final Boolean success) {
                    // Only a true result drops the table. False leaves it in place, though clear
                    // later deletes the whole file.
                    if (success) {
                        final SQLiteDatabase database = open(DB_NAME);
                        if (database != null) {
                            if (isTableExist(database, "AS24User")) {
                                database.execSQL("DROP TABLE AS24User");
                            }
                            database.close();
                        }
                    }
                    Timber.i("as24V3MigrateUser %s", success);
                }
            });
    }

    /**
     * Collects every Id from Favorites, loads each vehicle's stored JSON through getVehicle and
     * adds the vehicles to the favorite service one by one, blocking on each. It then records all
     * ids as pending updates and drops the table. Emits true unless reading throws.
     */
    private Observable<Boolean> as24V3MigrateOfflineFavorite() {
        return Observable
            .fromCallable(() -> {
                final SQLiteDatabase database = open(DB_NAME);
                if (database != null) {
                    if (isTableExist(database, "Favorites")) {
                        final Cursor cursor = database.rawQuery("SELECT Id FROM Favorites", new String[]{});
                        final List<Integer> favoriteIds = new ArrayList<>();
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();

                            do {
                                Timber.i("Favorite %s", cursor.getInt(0));
                                favoriteIds.add(cursor.getInt(0));
                            } while (cursor.moveToNext());
                        }
                        if (cursor != null) {
                            cursor.close();
                        }

                        if (!favoriteIds.isEmpty()) {
                            final List<Integer> pendingIds = new ArrayList<>();
                            for (final int id : favoriteIds) {
                                final Vehicle vehicle = getVehicle(database, id);
                                // Every id is marked pending, including ids with no stored vehicle
                                // data or whose add failed.
                                pendingIds.add(id);

                                if (vehicle != null) {
                                    // An error becomes an empty stream and so the default false,
                                    // which is ignored, so one bad favorite does not stop the
                                    // rest.
                                    mComponent.favoriteService().add(vehicle).onErrorResumeNext(Observable.<Boolean>empty()).toBlocking().firstOrDefault(false);
                                }
                            }

                            if (!pendingIds.isEmpty()) {
                                mComponent.favoriteService().setPendingToUpdateIds(pendingIds);
                            }
                        }
                        // Dropped even when the table had no rows, so a later run finds nothing to
                        // copy.
                        database.execSQL("DROP TABLE Favorites");
                    }
                    database.close();
                }
                return true;
            })
            .doOnNext((final Boolean success) -> Timber.i("as24V3MigrateOfflineFavorite %s", success));
    }

    /**
     * Copies the saved dealer search query string, cleaned by removeNullOrEmptyValue, into the
     * dealer search store, then deletes the setting row.
     */
    private Observable<Boolean> as24V3MigrateDealerSearchForm() {
        return Observable
            .fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    final SQLiteDatabase database = open(DB_NAME);
                    final IDealerSearchStore store = mComponent.dealerSearchStore();
                    final String filename = String.format("[%s][Dealer][searchQuery]", "ch.motoscout24.motoscout24");

                    if (database != null) {
                        if (isTableExist(database, "UserSettings")) {
                            final Cursor cursor = database.rawQuery("SELECT value FROM UserSettings WHERE key=?", new String[]{filename});
                            boolean hasValue = false;
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                // storeCurrentSearch is called once for each non-empty row, in
                                // cursor order.
                                do {
                                    final String queryString = removeNullOrEmptyValue(cursor.getString(0));
                                    if (!TextUtils.isEmpty(queryString)) {
                                        Timber.i("DealerSearch QS: %s", queryString);
                                        store.storeCurrentSearch(queryString);
                                    }
                                } while (cursor.moveToNext());
                                hasValue = true;
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                            // The row is deleted whenever any row existed, even if every value
                            // cleaned down to empty.
                            if (hasValue) {
                                database.delete("UserSettings", "key=?", new String[]{filename});
                            }
                        }
                        database.close();
                    }
                    return true;
                }
            })
            .doOnNext(new Action1<Boolean>() {
                @Override
                public void call(final Boolean success) {
                    Timber.i("as24V3MigrateDealerSearchForm %s", success);
                }
            });
    }

    /**
     * Turns each DealerSearchHistories query string into a dealer last search stamped with the
     * current time and not marked favourite, stores them as one list, then drops the table.
     */
    private Observable<Boolean> as24V3MigrateDealerLastSearches() {
        return Observable
            .fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    final SQLiteDatabase database = open(DB_NAME);
                    final IDealerLastSearchStore store = mComponent.dealerLastSearchStore();
                    final List<DealerLastSearch> lastSearchList = new ArrayList<>();
                    if (database != null) {
                        if (isTableExist(database, "DealerSearchHistories")) {
                            final Cursor cursor = database.rawQuery("SELECT QueryString FROM DealerSearchHistories", new String[]{});
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                do {
                                    final String queryString = removeNullOrEmptyValue(cursor.getString(0));
                                    if (!TextUtils.isEmpty(queryString)) {
                                        Timber.i("UserSettings %s", queryString);

                                        final DealerLastSearch lastSearch = new DealerLastSearch();
                                        lastSearch.queryString = queryString;
                                        // Only QueryString is read from the old table, so every
                                        // migrated entry gets the migration time as its date.
                                        lastSearch.dateModified = new Date();
                                        lastSearch.isFavorite = false;
                                        lastSearchList.add(lastSearch);
                                    }
                                } while (cursor.moveToNext());

                                if (!lastSearchList.isEmpty()) {
                                    store.store(lastSearchList);
                                }
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                            // Dropped even when no row had a usable query string.
                            database.execSQL("DROP TABLE DealerSearchHistories");
                        }
                        database.close();
                    }
                    return true;
                }
            })
            .doOnNext(new Action1<Boolean>() {
                @Override
                public void call(final Boolean success) {
                    Timber.i("as24V3MigrateDealerLastSearches %s", success);
                }
            });
    }

    /**
     * Moves the saved search form query string from SharedPreferences into the search
     * configuration store, then clears that preferences file.
     */
    private Observable<Boolean> as24V3MigrateSearchForm() {
        // Fetched when the method is called, before subscription; the callable and doOnNext share
        // this instance.
        final SharedPreferences preferences = mApplication.getSharedPreferences("__as24_search_parameters", Context.MODE_PRIVATE);

        return Observable
            .fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    if (preferences.contains("searchParameters")) {
                        final String queryString = removeNullOrEmptyValue(preferences.getString("searchParameters", null));
                        if (!TextUtils.isEmpty(queryString)) {
                            Timber.i("SearchFormQueryString %s", queryString);
                            mComponent.searchConfigurationStore().store(queryString);
                        }
                    }
                    return true;
                }
            })
            .doOnNext(new Action1<Boolean>() {
                @Override
                public void call(final Boolean success) {
                    if (success) {
                        // The callable returns true on every path, so the file is cleared whenever
                        // the step completes without error, even when nothing was stored.
                        preferences.edit().clear().apply();
                    }
                    Timber.i("as24V3MigrateSearchForm %s", success);
                }
            });
    }

    /**
     * Copies the QueryString column of LastSearches into the vehicle last search store, each entry
     * stamped with the current time, then drops the table.
     */
    private Observable<Boolean> as24V3MigrateLastSearches() {
        return Observable
            .fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    final SQLiteDatabase database = open(DB_NAME);
                    final LastSearchLocalDataSource store = mComponent.vehicleLastSearchStore();
                    final List<VehicleLastSearch> lastSearchList = new ArrayList<>();

                    if (database != null) {
                        // This is the only step that catches SQLException itself; it emits false
                        // instead of failing.
                        try {
                            if (isTableExist(database, "LastSearches")) {
                                final Cursor cursor = database.rawQuery("SELECT id, QueryString FROM LastSearches", new String[]{});
                                if (cursor != null && cursor.getCount() > 0) {
                                    cursor.moveToFirst();
                                    do {
                                        final String queryString = removeNullOrEmptyValue(cursor.getString(1));
                                        if (!TextUtils.isEmpty(queryString)) {
                                            Timber.i("LastSearches QS: %s", queryString);
                                            lastSearchList.add(new VehicleLastSearch(queryString, new Date()));
                                        }
                                    } while (cursor.moveToNext());

                                    if (!lastSearchList.isEmpty()) {
                                        store.storeLastSearches(lastSearchList);
                                    }
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                database.execSQL("DROP TABLE LastSearches");
                            }
                            database.close();
                        } catch (final SQLException e) {
                            Timber.e(e, e.getLocalizedMessage());
                            return false;
                        }
                    }
                    return true;
                }
            })
            .doOnNext(new Action1<Boolean>() {
                @Override
                public void call(final Boolean success) {
                    Timber.i("as24V3MigrateLastSearches %s", success);
                }
            });
    }

    /**
     * Reads a custom language code from the old config preferences, maps it to a language index,
     * sets that index through the localization service, then clears the preferences file.
     */
    private Observable<Boolean> as24V3MigrateDesiredLanguage() {
        final SharedPreferences preferences = mApplication.getSharedPreferences("__scout24_appconfig_prefsname_saveconfig_", Context.MODE_PRIVATE);

        return Observable
            .fromCallable(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    if (preferences.contains("__scout24_configs_custom_language_")) {
                        final String language = preferences.getString("__scout24_configs_custom_language_", null);

                        if (!TextUtils.isEmpty(language)) {
                            // "de" gives 0, "fr" gives 1 and "it" gives 2. Any other code, an
                            // empty value or a missing key gives -1, which means nothing to set.
                            switch (language) {
                                case "de":
                                    return 0;
                                case "it":
                                    return 2;
                                case "fr":
                                    return 1;
                                default:
                                    break;
                            }
                        }
                    }

                    return -1;
                }
            })
            .flatMap(new Func1<Integer, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(final Integer languageId) {
                    // For -1 the step still emits true, so the preferences are cleared even when
                    // no language was set.
                    if (languageId >= 0) {
                        return mComponent.localizationService()
                            .setCurrentLanguage(languageId)
                            .map(new Func1<Integer, Boolean>() {
                                @Override
                                public Boolean call(final Integer indexInIsoList) {
                                    return true;
                                }
                            });
                    }
                    return Observable.just(true);
                }
            })
            .doOnNext(new Action1<Boolean>() {
                @Override
                public void call(final Boolean success) {
                    if (success) {
                        // If setCurrentLanguage fails, doOnNext is skipped and the preferences
                        // stay, while migrate turns the error into true.
                        preferences.edit().clear().apply();
                    }
                    Timber.i("as24V3MigrateDesiredLanguage %s", success);
                }
            });
    }

    /**
     * Returns null when the file is missing, so callers skip their step. The caller must close the
     * returned connection.
     */
    private SQLiteDatabase open(final String name) {
        final File database = mApplication.getDatabasePath(name);
        if (database != null && database.exists()) {
            return SQLiteDatabase.openDatabase(mApplication.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }
        return null;
    }

    /**
     * Looks the name up in sqlite_master, where any returned row means the table exists. Called
     * before each read or drop, so a partly migrated file does not raise errors.
     */
    private boolean isTableExist(final SQLiteDatabase database, final String tableName) {
        final String query = "SELECT name FROM sqlite_master WHERE type='table' AND name=?;";
        final Cursor cursor = database.rawQuery(query, new String[]{tableName});
        boolean exist = false;
        if (cursor != null) {
            exist = cursor.getCount() > 0;
            cursor.close();
        }

        Timber.i("Table %s exist %s", tableName, exist);
        return exist;
    }

    /**
     * Chains the observables so each starts only after the previous one emits, ignoring the
     * emitted value. For [a, b, c] it builds a.flatMap(x -> b).flatMap(y -> c), which emits only
     * c's values, and b is subscribed once per value of a. An empty collection returns null, and
     * if one observable emits nothing, the later ones never run.
     */
    private <T> Observable<T> map(final Collection<Observable<T>> observables) {
        Observable<T> out = null;
        for (final Observable<T> next : observables) {
            if (out == null) {
                out = next;
            } else {
                final Func1<T, Observable<? extends T>> transformation = new Func1<T, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(final T x) {
                        // Regardless of the input, 'transform' into the next possible 'Observable' chain
                        return next;
                    }
                };

                out = out.flatMap(transformation);
            }
        }
        return out;
    }

    /**
     * Reads the first VehiclesData row with the given id and converts its JSON through VehicleV2,
     * using the current master data. Returns null when there is no row or the JSON is null.
     */
    private Vehicle getVehicle(final SQLiteDatabase database, final int id) throws SQLException, IOException {
        Vehicle vehicle = null;
        final Cursor cursor = database.rawQuery("SELECT VehicleData FROM VehiclesData WHERE Id=?", new String[]{String.valueOf(id)});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                final String json = cursor.getString(0);
                final Gson gson = new Gson();
                final VehicleV2 vehicleV2 = gson.fromJson(json, VehicleV2.class);
                if (vehicleV2 != null) {
                    vehicle = vehicleV2.toNewVehicle(mComponent.masterDataService().getMasterData());
                }
            }
            cursor.close();
        }
        return vehicle;
    }

    /**
     * Deletes the old database file. If the immediate delete fails, the file is scheduled for
     * deletion when the VM exits. After this, needMigrate returns false.
     */
    private void clear() {
        final File database = mApplication.getDatabasePath(DB_NAME);
        if (database != null && database.exists()) {
            if (!database.delete()) {
                database.deleteOnExit();
            }
        }
    }

    /**
     * Gson target for the stored device JSON; Gson uses the field names as JSON property names,
     * hence the capitalised names.
     */
    private static class DeviceV2 {
        public String DeviceId;
        public String Value;
        public String OsType;
    }
}
