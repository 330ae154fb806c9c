/*
 * Implements the SerpDatabase schema for Room. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the tables. createInvalidationTracker watches
 * Vehicle for observers, clearAllTables empties the table and compacts the file, and serpDao hands
 * out one lazily built DAO. The identity hash written into room_master_table at creation is
 * compared with the one given to RoomOpenHelper on every open; a mismatch means the schema changed
 * without a version change. Registered callbacks are told of creation, opening and destructive
 * migration, in list order.
 */
package ch.welnezo.feature.serp.data.local.database;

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

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the SERP cache, version 1: one table, Vehicle, with the vehicle id as primary key
 * and the serialized vehicle as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SerpDatabase_Impl extends SerpDatabase {
  // volatile, so a DAO published under the lock by one thread is seen fully built by threads that
  // read the field without the lock.
  private volatile SerpDao _serpDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. Opening a file stored with another version goes through Room's
    // migration handling.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`id` INTEGER NOT NULL, `rawData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row under id 42 with the identity hash. INSERT OR
        // REPLACE keeps it a single row when tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1c2e7b1e1c4d0f3a6a8f3e1f5b2d47')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Vehicle is dropped. room_master_table stays, and its row is rewritten when
        // createAllTables runs after a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
        // that queries or observes the database finds both ready.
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
        // Removes Room's FTS content sync triggers before a migration; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The table found on disk must match the entity exactly, or opening the database fails.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, type affinity, not-null, primary key position (1 for id, 0 for a
        // column outside the key) and no default. For example, a file whose rawData allows NULL
        // yields notNull false, so equals fails and the message prints both table descriptions.
        _columnsVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("rawData", new TableInfo.Column("rawData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "Vehicle");
        if (! _infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "Vehicle(ch.welnezo.feature.serp.data.local.database.VehicleModel).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1c2e7b1e1c4d0f3a6a8f3e1f5b2d47", "0b7a3f4c4e2c9d6a1f8e5b3c2d1a0f9e");
    // A null configuration.name gives an in-memory database; otherwise the name is the file the
    // helper opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Vehicle is tracked. With no views and no FTS shadow tables, both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Vehicle");
  }

  @Override
  public void clearAllTables() {
    // This is blocking work and throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Vehicle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file, and
      // VACUUM then shrinks the file. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction; the rows then go only when that outer
      // transaction commits.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SerpDao.class, SerpDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SerpDao serpDao() {
    // The field is checked once without the lock and again inside it, so two threads racing here
    // still receive the same DAO.
    if (_serpDao != null) {
      return _serpDao;
    } else {
      synchronized(this) {
        if(_serpDao == null) {
          _serpDao = new SerpDao_Impl(this);
        }
        return _serpDao;
      }
    }
  }
}
