/*
 * Stores and reads the visited-vehicle history and the price-reduction count through Room, against
 * the VisitedVehicle and PriceReduction tables. The constructor builds the insertion adapters and
 * shared statements once. Each write then runs in its own transaction, which commits only if the
 * statement finishes without throwing. Reads either query at once on the caller's thread or are
 * wrapped in RxJava Singles that query only when subscribed. The light-model reads and the id
 * reads share the readLightVisitedVehicles, readIds and bindIds helpers, and every read that sets
 * an order puts the newest visit first.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.welnezo.core.consumer.traces.datasource.local.database.model.LightVisitedVehicleModel;
import ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction;
import ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle;

import io.reactivex.Single;

import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suspend methods run their statement on the calling thread and return the result directly;
 * callers reach them from background dispatchers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TracesDao_Impl implements TracesDao {
  // Every statement, cursor and transaction in this class goes through this database. Each
  // blocking call first checks it with assertNotSuspendingTransaction.
  private final RoomDatabase __db;

  // Upserts VisitedVehicle rows. Because the query is INSERT OR REPLACE, a row with an existing id
  // is replaced whole rather than merged.
  private final EntityInsertionAdapter<VisitedVehicle> __insertionAdapterOfVisitedVehicle;

  // Upserts PriceReduction rows the same way, so writing an id that already exists overwrites that
  // row.
  private final EntityInsertionAdapter<PriceReduction> __insertionAdapterOfPriceReduction;

  // The three shared statements are compiled on first use and then reused. Each user acquires one,
  // binds it and must release it in a finally block so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllExpiredVehicles;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOutOfLimitVisitedVehicle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCacheData;

  public TracesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitedVehicle = new EntityInsertionAdapter<VisitedVehicle>(__db) {
      @Override
      public String createQuery() {
        // The order of the columns here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `VisitedVehicle` (`id`,`lastVisitTime`,`rawData`,`thumbnail`,`hasPriceReduction`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitedVehicle value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastVisitTime());
        // A null rawData or thumbnail is stored as SQL NULL instead of failing the bind.
        if (value.getRawData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRawData());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnail());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers turn any non-zero
        // value back into true, and the filters match hasPriceReduction = 1.
        final int _tmp = value.getHasPriceReduction() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfPriceReduction = new EntityInsertionAdapter<PriceReduction>(__db) {
      @Override
      public String createQuery() {
        // All three columns are bound as longs from the model, so none of them is ever stored as
        // NULL.
        return "INSERT OR REPLACE INTO `PriceReduction` (`id`,`priceDroppedVehicleCount`,`lastModifiedTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceReduction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPriceDroppedVehicleCount());
        stmt.bindLong(3, value.getLastModifiedTime());
      }
    };
    this.__preparedStmtOfRemoveAllExpiredVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only visits strictly older than the cutoff, so a row whose lastVisitTime equals
        // oldestTime is kept.
        final String _query = "DELETE FROM VisitedVehicle WHERE lastVisitTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOutOfLimitVisitedVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the newest limit rows by lastVisitTime and deletes the rest. For example, with 5
        // rows and limit 3 the two oldest go. With limit 0 the subquery is empty and every row is
        // deleted, and a negative limit means no limit in SQLite, so nothing is deleted.
        final String _query = "DELETE FROM VisitedVehicle WHERE id NOT IN (SELECT id FROM VisitedVehicle ORDER BY lastVisitTime DESC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCacheData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites only the cached fields of one row and leaves lastVisitTime untouched. An id
        // with no row changes nothing.
        final String _query = "UPDATE VisitedVehicle SET rawData = ?, thumbnail = ?, hasPriceReduction = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns the rowid that insertAndReturnId reports for the inserted or replaced row. If the
  // insert throws, setTransactionSuccessful is never reached and endTransaction rolls the write
  // back.
  @Override
  public Object addVisitedVehicle(final VisitedVehicle visitedVehicle,
      final Continuation<? super Long> continuation) {
    // Fails when the caller is already inside a suspending Room transaction, where this blocking
    // access is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVisitedVehicle.insertAndReturnId(visitedVehicle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking upsert of a price-reduction row that returns its rowid, committed in its own
  // transaction.
  @Override
  public long addPriceReduction(final PriceReduction priceReduction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPriceReduction.insertAndReturnId(priceReduction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows are written in one transaction, so either every vehicle is stored or none is. The
  // returned ids follow the order of vehicleList.
  @Override
  public Object addVisitedVehicleList(final List<VisitedVehicle> vehicleList,
      final Continuation<? super List<Long>> continuation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVisitedVehicle.insertAndReturnIdsList(vehicleList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted, which is 0 when nothing is older than oldestTime.
  @Override
  public int removeAllExpiredVehicles(final long oldestTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllExpiredVehicles.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, oldestTime);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction inside finally, so it goes back for reuse
      // even when the delete throws.
      __preparedStmtOfRemoveAllExpiredVehicles.release(_stmt);
    }
  }

  // Returns the number of rows removed to bring the table down to limit entries.
  @Override
  public Object removeOutOfLimitVisitedVehicle(final int limit,
      final Continuation<? super Integer> continuation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOutOfLimitVisitedVehicle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveOutOfLimitVisitedVehicle.release(_stmt);
    }
  }

  // The result of executeUpdateDelete is discarded, so the caller cannot tell whether vehicleId
  // matched a row.
  @Override
  public void updateCacheData(final int vehicleId, final String rawData, final String thumbnail,
      final boolean hasPriceReduction) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCacheData.acquire();
    // SET values are bound first and the WHERE id last, matching the order of the placeholders in
    // the query.
    int _argIndex = 1;
    if (rawData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rawData);
    }
    _argIndex = 2;
    if (thumbnail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumbnail);
    }
    _argIndex = 3;
    final int _tmp = hasPriceReduction ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, vehicleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCacheData.release(_stmt);
    }
  }

  // Returns the number of rows deleted. The list must stay within SQLite's limit on bound
  // parameters.
  @Override
  public int removeVehicles(final List<Integer> vehicleIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id, so the SQL text depends on the list size. It is
    // therefore compiled fresh on each call rather than through a shared statement. For example,
    // three ids give "id IN (?,?,?)", and an empty list gives an empty IN list that matches
    // nothing.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM VisitedVehicle WHERE id IN (");
    final int _inputSize = vehicleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : vehicleIds) {
      // A null id binds NULL, which equals no id, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The query runs on each subscription to the Single, on the subscriber's scheduler. The
  // statement is built once here and reused by every subscription.
  @Override
  public Single<List<LightVisitedVehicleModel>> getAllLightVisitedVehicles() {
    final String _sql = "SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle ORDER BY lastVisitTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LightVisitedVehicleModel>>() {
      @Override
      public List<LightVisitedVehicleModel> call() throws Exception {
        return readLightVisitedVehicles(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // COUNT(*) always yields exactly one non-null row, so the result is the row count and the null
  // branches are not reached.
  @Override
  public Object getNumOfVisitedVehicles(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM VisitedVehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits true when a row with the id exists. With no row the cursor is empty and _result stays
  // null, so the Single fails with EmptyResultSetException instead of emitting false.
  @Override
  public Single<Boolean> isVisitedVehicle(final int vehicleId) {
    final String _sql = "SELECT 1 FROM VisitedVehicle WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // SELECT 1 returns 1 for a match, which turns into true here.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rows come newest visit first, not in the order of vehicleIds. Ids without a row are skipped
  // and repeated ids yield one row, so the list can be shorter than the input. A row whose rawData
  // is NULL gives a null entry.
  @Override
  public Single<List<String>> getVisitedVehicleRawDataList(final List<Integer> vehicleIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT rawData FROM VisitedVehicle WHERE id IN (");
    final int _inputSize = vehicleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY lastVisitTime DESC");
    final String _sql = _stringBuilder.toString();
    // One argument per id, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    bindIds(_statement, 1, vehicleIds);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged read in which take goes to LIMIT and fromIndex to OFFSET, which is why the binds run in
  // the opposite order to the parameters. For example, fromIndex 20 and take 10 give the 21st to
  // 30th most recent visits.
  @Override
  public Single<List<LightVisitedVehicleModel>> getLightVisitedVehicles(final int fromIndex,
      final int take) {
    final String _sql = "SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle ORDER BY lastVisitTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, take);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromIndex);
    return RxRoom.createSingle(new Callable<List<LightVisitedVehicleModel>>() {
      @Override
      public List<LightVisitedVehicleModel> call() throws Exception {
        return readLightVisitedVehicles(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only the given ids that have a row, newest visit first, whatever their order in the
  // input.
  @Override
  public Single<List<LightVisitedVehicleModel>> getLightVisitedVehicles(
      final List<Integer> vehicleIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle WHERE id IN (");
    final int _inputSize = vehicleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY lastVisitTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    bindIds(_statement, 1, vehicleIds);
    return RxRoom.createSingle(new Callable<List<LightVisitedVehicleModel>>() {
      @Override
      public List<LightVisitedVehicleModel> call() throws Exception {
        return readLightVisitedVehicles(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same paging as getLightVisitedVehicles, counted only over rows flagged with a price reduction.
  @Override
  public Single<List<LightVisitedVehicleModel>> getLightPriceDroppedVehicles(final int fromIndex,
      final int take) {
    final String _sql = "SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle WHERE hasPriceReduction = 1 ORDER BY lastVisitTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, take);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromIndex);
    return RxRoom.createSingle(new Callable<List<LightVisitedVehicleModel>>() {
      @Override
      public List<LightVisitedVehicleModel> call() throws Exception {
        return readLightVisitedVehicles(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the subset of the given ids that have a row. The query has no ORDER BY, so the order
  // of the result is whatever SQLite yields.
  @Override
  public Single<List<Integer>> filterVisitedVehicleIds(final List<Integer> vehicleIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM VisitedVehicle WHERE id IN (");
    final int _inputSize = vehicleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    bindIds(_statement, 1, vehicleIds);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        return readIds(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only the given ids whose row is flagged with a price reduction. Ids with no row or
  // with the flag at 0 are dropped.
  @Override
  public Single<List<Integer>> filterPriceDroppedVehicleIds(final List<Integer> visitedVehicleIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM VisitedVehicle WHERE hasPriceReduction = 1 AND id IN (");
    final int _inputSize = visitedVehicleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    bindIds(_statement, 1, visitedVehicleIds);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        return readIds(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking row count. It falls back to 0 when the cursor has no row, so it never returns null.
  @Override
  public int getVisitedVehicleCount() {
    final String _sql = "SELECT COUNT(*) FROM VisitedVehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null when the PriceReduction table is empty or the stored value is NULL. With several
  // rows the query sets no order, so any one of them may be read.
  @Override
  public Integer getTotalPriceDroppedVehicleCount() {
    final String _sql = "SELECT priceDroppedVehicleCount FROM PriceReduction LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored rawData, or null both when no row matches and when rawData itself is NULL,
  // so the two cases look the same to the caller.
  @Override
  public Object getDetailsOfVisitedVehicle(final int vehicleId,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT rawData FROM VisitedVehicle WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query as getAllLightVisitedVehicles, but it runs at once and returns the list directly.
  @Override
  public Object getListOfLightVisitedVehicle(
      final Continuation<? super List<LightVisitedVehicleModel>> continuation) {
    final String _sql = "SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle ORDER BY lastVisitTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The statement is released right after its single use, whereas the Single variants keep
    // theirs for later subscriptions.
    try {
      return readLightVisitedVehicles(_statement);
    } finally {
      _statement.release();
    }
  }

  // Finds each column by name, so it serves every query that selects these four columns in any
  // position. getColumnIndexOrThrow fails if one is missing. Only thumbnail is read as nullable,
  // and the other three are read as primitives.
  private List<LightVisitedVehicleModel> readLightVisitedVehicles(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitTime");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfHasPriceReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPriceReduction");
      // Sizes the list to the cursor's row count to avoid growing it while reading.
      final List<LightVisitedVehicleModel> _result = new ArrayList<LightVisitedVehicleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LightVisitedVehicleModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpLastVisitTime;
        _tmpLastVisitTime = _cursor.getLong(_cursorIndexOfLastVisitTime);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final boolean _tmpHasPriceReduction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPriceReduction);
        _tmpHasPriceReduction = _tmp != 0;
        _item = new LightVisitedVehicleModel(_tmpId,_tmpLastVisitTime,_tmpThumbnail,_tmpHasPriceReduction);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of every row as an Integer and keeps NULLs as null entries.
  private List<Integer> readIds(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Binds the ids to consecutive indexes starting at _startIndex. Callers pass 1 because the id
  // list is their query's only argument. A null entry binds NULL, which matches no row.
  private static void bindIds(final RoomSQLiteQuery _statement, final int _startIndex,
      final List<Integer> ids) {
    int _argIndex = _startIndex;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
  }

  // No type converters are needed, because every column maps to a primitive, a boolean stored as
  // an integer, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
