/*
 * Opens, creates, checks and clears the SQLite store behind ConsumerDatabase, which has four
 * tables: VisitedVehicle, PriceReduction, SearchJobs and SearchJobs_metadata. createOpenHelper
 * installs a RoomOpenHelper delegate that creates, drops and validates those tables and forwards
 * lifecycle events to registered callbacks. createInvalidationTracker names the same tables so
 * that observers hear of changes. The DAO accessors build each DAO lazily, once per database, and
 * clearAllTables empties every table in one transaction. Table names and column definitions must
 * agree across createAllTables, dropAllTables, onValidateSchema, the tracker and clearAllTables,
 * or opening or observing the database breaks.
 */
package ch.welnezo.core.consumer.internal.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao_Impl;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumerDatabase_Impl extends ConsumerDatabase {
  // Cached DAO. It is volatile so that the unlocked first check in tracesDao sees an instance
  // fully published by another thread.
  private volatile TracesDao _tracesDao;

  // Cached SearchJobDao, volatile for the same unlocked fast path in searchJobDao.
  private volatile SearchJobDao _searchJobDao;

  // Room calls this with its configuration. The returned helper takes the SQLite implementation
  // from the configuration's factory and routes create, open, migrate and validation events to the
  // delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with version 4. The first hash string passed after it must equal
    // the one createAllTables writes into room_master_table, because the helper compares the two
    // when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table is created only if absent, so running this on a file that already has them
        // changes nothing. All five VisitedVehicle columns are NOT NULL and id is a plain primary
        // key with no autoincrement, so each insert must supply every value, including the id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedVehicle` (`id` INTEGER NOT NULL, `lastVisitTime` INTEGER NOT NULL, `rawData` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `hasPriceReduction` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceReduction` (`id` INTEGER NOT NULL, `priceDroppedVehicleCount` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the traces tables, SearchJobs lets dateCreated, dateModified, dateValid, title,
        // remoteUrl and searchUrl be NULL. onValidateSchema marks exactly these columns as not
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchJobs` (`searchJobId` INTEGER NOT NULL, `dateCreated` INTEGER, `dateModified` INTEGER, `dateValid` INTEGER, `isContact` INTEGER NOT NULL, `isEmail` INTEGER NOT NULL, `queryString` TEXT NOT NULL, `title` TEXT, `remoteUrl` TEXT, `searchUrl` TEXT, `userId` INTEGER NOT NULL, `isPush` INTEGER NOT NULL, `numberOfVehicles` INTEGER NOT NULL, PRIMARY KEY(`searchJobId`))");
        // deviceToken is the key, so the table holds at most one row per token.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchJobs_metadata` (`deviceToken` TEXT NOT NULL, `dateModified` INTEGER, PRIMARY KEY(`deviceToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under a fixed id, so recreating the tables
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0c3d8e2f6a4c1b9e7d0a3f8c2b6e14')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables and leaves room_master_table in place. Callbacks hear
        // of the destructive migration only after all four drops have run.
        _db.execSQL("DROP TABLE IF EXISTS `VisitedVehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceReduction`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchJobs`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchJobs_metadata`");
        // mCallbacks is null-checked because no callbacks may be registered at all.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs for a newly created file and only forwards the event to the callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, so that tracking
        // uses this open connection. Callbacks run last, so they see a fully prepared database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the order VisitedVehicle, PriceReduction, SearchJobs,
      // SearchJobs_metadata and returns at the first one whose structure on disk, read by
      // TableInfo.read, differs from the expected structure. The failing result names the table
      // and its entity class and shows both descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVisitedVehicle = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type, notNull, primary-key position and default value.
        // Position 1 marks the sole key column and 0 marks every other column. These must mirror
        // the CREATE TABLE statement exactly; for example, declaring lastVisitTime nullable here
        // while the table says NOT NULL would fail validation.
        _columnsVisitedVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitedVehicle.put("lastVisitTime", new TableInfo.Column("lastVisitTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitedVehicle.put("rawData", new TableInfo.Column("rawData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitedVehicle.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitedVehicle.put("hasPriceReduction", new TableInfo.Column("hasPriceReduction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean that no foreign keys or indices are expected for VisitedVehicle.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitedVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitedVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitedVehicle = new TableInfo("VisitedVehicle", _columnsVisitedVehicle, _foreignKeysVisitedVehicle, _indicesVisitedVehicle);
        final TableInfo _existingVisitedVehicle = TableInfo.read(_db, "VisitedVehicle");
        // Comparing whole TableInfo objects means that a changed type, nullability or key position
        // in any single column counts as a mismatch.
        if (! _infoVisitedVehicle.equals(_existingVisitedVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitedVehicle(ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle).\n"
                  + " Expected:\n" + _infoVisitedVehicle + "\n"
                  + " Found:\n" + _existingVisitedVehicle);
        }
        final HashMap<String, TableInfo.Column> _columnsPriceReduction = new HashMap<String, TableInfo.Column>(3);
        _columnsPriceReduction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceReduction.put("priceDroppedVehicleCount", new TableInfo.Column("priceDroppedVehicleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceReduction.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceReduction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceReduction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceReduction = new TableInfo("PriceReduction", _columnsPriceReduction, _foreignKeysPriceReduction, _indicesPriceReduction);
        final TableInfo _existingPriceReduction = TableInfo.read(_db, "PriceReduction");
        if (! _infoPriceReduction.equals(_existingPriceReduction)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceReduction(ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction).\n"
                  + " Expected:\n" + _infoPriceReduction + "\n"
                  + " Found:\n" + _existingPriceReduction);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchJobs = new HashMap<String, TableInfo.Column>(13);
        _columnsSearchJobs.put("searchJobId", new TableInfo.Column("searchJobId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for the three date columns, matching the columns created without NOT
        // NULL.
        _columnsSearchJobs.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("dateValid", new TableInfo.Column("dateValid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("isContact", new TableInfo.Column("isContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("isEmail", new TableInfo.Column("isEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("queryString", new TableInfo.Column("queryString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("searchUrl", new TableInfo.Column("searchUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("isPush", new TableInfo.Column("isPush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobs.put("numberOfVehicles", new TableInfo.Column("numberOfVehicles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchJobs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchJobs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchJobs = new TableInfo("SearchJobs", _columnsSearchJobs, _foreignKeysSearchJobs, _indicesSearchJobs);
        final TableInfo _existingSearchJobs = TableInfo.read(_db, "SearchJobs");
        if (! _infoSearchJobs.equals(_existingSearchJobs)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchJobs(ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel).\n"
                  + " Expected:\n" + _infoSearchJobs + "\n"
                  + " Found:\n" + _existingSearchJobs);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchJobsMetadata = new HashMap<String, TableInfo.Column>(2);
        // The only key column is of type TEXT, matching deviceToken TEXT NOT NULL in the CREATE
        // statement.
        _columnsSearchJobsMetadata.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchJobsMetadata.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchJobsMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchJobsMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchJobsMetadata = new TableInfo("SearchJobs_metadata", _columnsSearchJobsMetadata, _foreignKeysSearchJobsMetadata, _indicesSearchJobsMetadata);
        final TableInfo _existingSearchJobsMetadata = TableInfo.read(_db, "SearchJobs_metadata");
        if (! _infoSearchJobsMetadata.equals(_existingSearchJobsMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchJobs_metadata(ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata).\n"
                  + " Expected:\n" + _infoSearchJobsMetadata + "\n"
                  + " Found:\n" + _existingSearchJobsMetadata);
        }
        // This point is reached only when all four tables matched, so the result carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0c3d8e2f6a4c1b9e7d0a3f8c2b6e14", "8e41f0c7a9d25b36e1c4f7a0d9b8e253");
    // Names the file after the configuration and attaches the Room callback built above. Without
    // that callback, creation and validation would never run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are declared. Only the four listed
    // tables are watched, so a table left out here would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VisitedVehicle","PriceReduction","SearchJobs","SearchJobs_metadata");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless Room allows main-thread queries, because the deletes, the
    // checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VisitedVehicle`");
      _db.execSQL("DELETE FROM `PriceReduction`");
      _db.execSQL("DELETE FROM `SearchJobs`");
      _db.execSQL("DELETE FROM `SearchJobs_metadata`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, so the transaction never stays open. The
      // FULL checkpoint then moves the write-ahead log content into the main file before VACUUM
      // compacts it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the converter classes it needs. TracesDao reports its own list through
    // getRequiredConverters, and SearchJobDao needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TracesDao.class, TracesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchJobDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TracesDao tracesDao() {
    // Double-checked locking: the fast path returns the cached DAO without a lock, and the
    // re-check inside the lock stops two threads from each building an instance.
    if (_tracesDao != null) {
      return _tracesDao;
    } else {
      synchronized(this) {
        if(_tracesDao == null) {
          _tracesDao = new TracesDao_Impl(this);
        }
        return _tracesDao;
      }
    }
  }

  @Override
  public SearchJobDao searchJobDao() {
    // Same lazy, once-only creation as tracesDao, sharing the database object as its lock.
    if (_searchJobDao != null) {
      return _searchJobDao;
    } else {
      synchronized(this) {
        if(_searchJobDao == null) {
          _searchJobDao = new SearchJobDao_Impl(this);
        }
        return _searchJobDao;
      }
    }
  }
}
