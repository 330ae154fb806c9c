/*
 * Caches vehicles through the given RoomDatabase, which owns the connection and the transactions.
 * insertVehicles writes a list through a reusable INSERT OR REPLACE adapter. deleteAllVehicles
 * empties the table with a shared compiled DELETE. getVehicle reads one row by id back into a
 * VehicleModel. The adapter and the DELETE statement are created once per DAO and reused by every
 * call.
 */
package ch.welnezo.feature.serp.data.local.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the Vehicle table of the SERP cache; each row holds one serialized vehicle under its
 * id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SerpDao_Impl implements SerpDao {
  private final RoomDatabase __db;

  // Binds each VehicleModel to the two placeholders, id first and then rawData. The compiled
  // statement is reused for every row of every insert.
  private final EntityInsertionAdapter<VehicleModel> __insertionAdapterOfVehicleModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVehicles;

  public SerpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleModel = new EntityInsertionAdapter<VehicleModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a cached row with the same id instead of failing.
        return "INSERT OR REPLACE INTO `Vehicle` (`id`,`rawData`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleModel value) {
        stmt.bindLong(1, value.getId());
        // A null rawData is bound as SQL NULL. The Vehicle table declares rawData NOT NULL with no
        // default, so SQLite aborts such a row even under OR REPLACE, and the whole list's
        // transaction is rolled back.
        if (value.getRawData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRawData());
        }
      }
    };
    this.__preparedStmtOfDeleteAllVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Vehicle";
        return _query;
      }
    };
  }

  @Override
  public void insertVehicles(final List<VehicleModel> vehicleModels) {
    // Room rejects this blocking call while a coroutine-based transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any row fails, none are committed.
      __insertionAdapterOfVehicleModel.insert(vehicleModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllVehicles() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block.
    // The next call can therefore reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVehicles.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVehicles.release(_stmt);
    }
  }

  @Override
  public VehicleModel getVehicle(final int vehicleId) {
    // The id is bound as an argument rather than joined into the SQL text; the int widens to a
    // long when bound.
    final String _sql = "SELECT * FROM Vehicle WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is not copied into memory. It stays live on the database until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so SELECT * works whatever the column order on
      // disk is. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
      final VehicleModel _result;
      // Only the first row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRawData;
        _tmpRawData = _cursor.getString(_cursorIndexOfRawData);
        _result = new VehicleModel(_tmpId,_tmpRawData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, and then the query object goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO uses no type converters. SerpDatabase_Impl registers this empty list under SerpDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
