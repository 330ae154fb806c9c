/*
 * Stores search jobs, and metadata rows looked up by device token, in SQLite through Room, mapping
 * SearchJobLocalDataModel and SearchJobMetadata to the SearchJobs and SearchJobs_metadata tables.
 * The constructor builds the insert adapters and shared delete statements once, and each write
 * method reuses them inside its own transaction. Reads return Rx types whose callables run the
 * query when subscribed and turn cursor rows back into models. Writes and reads share one
 * DateConverter, so dates are stored as Long timestamps and rebuilt the same way.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.welnezo.core.consumer.internal.db.DateConverter;
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel;
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchJobDao_Impl implements SearchJobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchJobLocalDataModel> __insertionAdapterOfSearchJobLocalDataModel;

  private final EntityInsertionAdapter<SearchJobMetadata> __insertionAdapterOfSearchJobMetadata;

  /**
   * Shared statements are compiled once and handed out by acquire(); each caller must release()
   * the statement afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchJobs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchJobMetadata;

  /**
   * One converter instance serves both binding and reading, so Date values are written and rebuilt
   * by the same rules.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public SearchJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchJobLocalDataModel = new EntityInsertionAdapter<SearchJobLocalDataModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key or unique constraint
        // replace that row instead of failing. The column order here fixes the bind positions 1 to
        // 13 used in bind().
        return "INSERT OR REPLACE INTO `SearchJobs` (`searchJobId`,`dateCreated`,`dateModified`,`dateValid`,`isContact`,`isEmail`,`queryString`,`title`,`remoteUrl`,`searchUrl`,`userId`,`isPush`,`numberOfVehicles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchJobLocalDataModel value) {
        // Positions must match the column list in createQuery; swapping two binds would silently
        // put values in the wrong columns.
        stmt.bindLong(1, value.getSearchJobId());
        final Long _tmp = __dateConverter.dateToTimestamp(value.getDateCreated());
        // A null timestamp is bound as SQL NULL instead of being unboxed into bindLong, which
        // would throw a NullPointerException.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getDateModified());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getDateValid());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        // Booleans are stored as integers: isContact true binds 1 and false binds 0, and
        // getSearchJobs turns any nonzero value back into true.
        final int _tmp_3 = value.isContact() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.isEmail() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        if (value.getQueryString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQueryString());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteUrl());
        }
        if (value.getSearchUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchUrl());
        }
        stmt.bindLong(11, value.getUserId());
        final int _tmp_5 = value.isPush() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        stmt.bindLong(13, value.getNumberOfVehicles());
      }
    };
    this.__insertionAdapterOfSearchJobMetadata = new EntityInsertionAdapter<SearchJobMetadata>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the search job insert, so saving a row that conflicts
        // on a key or unique constraint overwrites the old one.
        return "INSERT OR REPLACE INTO `SearchJobs_metadata` (`deviceToken`,`dateModified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchJobMetadata value) {
        // A null deviceToken is stored as NULL; getSearchJobMetadata can never find such a row,
        // because deviceToken=? does not match NULL.
        if (value.getDeviceToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceToken());
        }
        final Long _tmp = __dateConverter.dateToTimestamp(value.getDateModified());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllSearchJobs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchJobs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchJobMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchJobs_metadata ";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchJobs(final List<SearchJobLocalDataModel> searchJobs) {
    // Throws when called from inside a suspending transaction, since this method opens a blocking
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within this one transaction: if any row fails,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the list.
      __insertionAdapterOfSearchJobLocalDataModel.insert(searchJobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveSearchJobMetadata(final SearchJobMetadata metadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row; endTransaction in finally
      // still commits before the caller receives it.
      final long _result = __insertionAdapterOfSearchJobMetadata.insertAndReturnId(metadata);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSearchJobs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchJobs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearchJobs.release(_stmt);
    }
  }

  @Override
  public void deleteSearchJobMetadata() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transact, release order as deleteAllSearchJobs, clearing the whole metadata
    // table rather than one token's row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchJobMetadata.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchJobMetadata.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchJobLocalDataModel>> getSearchJobs() {
    final String _sql = "SELECT * FROM SearchJobs ORDER BY RowId DESC";
    // The query is built now, but nothing runs until the Single is subscribed; each subscription
    // runs call() again and reads the table as it is then. Rows come back by descending rowid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SearchJobLocalDataModel>>() {
      @Override
      public List<SearchJobLocalDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // IllegalArgumentException instead of reading a wrong one.
          final int _cursorIndexOfSearchJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchJobId");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDateValid = CursorUtil.getColumnIndexOrThrow(_cursor, "dateValid");
          final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
          final int _cursorIndexOfIsEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmail");
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfSearchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "searchUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsPush = CursorUtil.getColumnIndexOrThrow(_cursor, "isPush");
          final int _cursorIndexOfNumberOfVehicles = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfVehicles");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null, so the Single does not fail for want of rows.
          final List<SearchJobLocalDataModel> _result = new ArrayList<SearchJobLocalDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchJobLocalDataModel _item;
            final int _tmpSearchJobId;
            _tmpSearchJobId = _cursor.getInt(_cursorIndexOfSearchJobId);
            final Date _tmpDateCreated;
            final Long _tmp;
            // isNull is checked first because getLong cannot return null, so reading a NULL date
            // directly would not give the converter the null it needs.
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpDateModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = __dateConverter.fromTimestamp(_tmp_1);
            final Date _tmpDateValid;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateValid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateValid);
            }
            _tmpDateValid = __dateConverter.fromTimestamp(_tmp_2);
            final boolean _tmpIsContact;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsContact);
            // Any nonzero integer reads as true, matching the 1 and 0 written in bind().
            _tmpIsContact = _tmp_3 != 0;
            final boolean _tmpIsEmail;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEmail);
            _tmpIsEmail = _tmp_4 != 0;
            final String _tmpQueryString;
            _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpRemoteUrl;
            _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            final String _tmpSearchUrl;
            _tmpSearchUrl = _cursor.getString(_cursorIndexOfSearchUrl);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpIsPush;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPush);
            _tmpIsPush = _tmp_5 != 0;
            final int _tmpNumberOfVehicles;
            _tmpNumberOfVehicles = _cursor.getInt(_cursorIndexOfNumberOfVehicles);
            _item = new SearchJobLocalDataModel(_tmpSearchJobId,_tmpDateCreated,_tmpDateModified,_tmpDateValid,_tmpIsContact,_tmpIsEmail,_tmpQueryString,_tmpTitle,_tmpRemoteUrl,_tmpSearchUrl,_tmpUserId,_tmpIsPush,_tmpNumberOfVehicles);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column read throws; the query object itself stays
          // live for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned to RoomSQLiteQuery only when this callable is garbage
        // collected, so it stays bound while the Single can still be subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<SearchJobMetadata> getSearchJobMetadata(final String deviceToken) {
    final String _sql = "SELECT * FROM SearchJobs_metadata WHERE deviceToken=?";
    // The argument is bound here, when the Maybe is created, so every later subscription searches
    // for this same token.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as NULL; since deviceToken=NULL never matches in SQL, the Maybe then
    // completes empty.
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    return Maybe.fromCallable(new Callable<SearchJobMetadata>() {
      @Override
      public SearchJobMetadata call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final SearchJobMetadata _result;
          // Only the first matching row is read; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            final Date _tmpDateModified;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = __dateConverter.fromTimestamp(_tmp);
            _result = new SearchJobMetadata(_tmpDeviceToken,_tmpDateModified);
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete without a value
            // instead of emitting an error.
            _result = null;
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
}
