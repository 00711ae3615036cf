/*
 * Stores and reads two kinds of saved places, favorites and recents, in two SQLite tables of
 * identical shape through Room. The constructor builds six statement adapters: one insert, one
 * delete and one update for each table. Each adapter pairs an SQL string with a bind method that
 * copies an entity's fields into numbered placeholders. Every write method wraps its single
 * adapter call in a database transaction. The two read methods run a SELECT, map each cursor row
 * back into an entity, and close the cursor and release the query in all cases.
 */
package com.privalix.android.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each of the six adapters is built once in the constructor and reused by every call, so each
 * adapter's SQL column list and its bind order must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteRecentDao_Impl implements FavoriteRecentDao {
  // Database whose transactions and query helpers every method uses; it is also handed to each
  // adapter so their statements are compiled against it.
  private final RoomDatabase __db;

  // Upsert for recents: because name is the primary key, inserting a place whose name already
  // exists replaces that row instead of failing.
  private final EntityInsertionAdapter<RecentPlace> __insertionAdapterOfRecentPlace;

  private final EntityInsertionAdapter<FavoritePlace> __insertionAdapterOfFavoritePlace;

  // Deletes match on name alone, so any other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<RecentPlace> __deletionAdapterOfRecentPlace;

  private final EntityDeletionOrUpdateAdapter<FavoritePlace> __deletionAdapterOfFavoritePlace;

  // Update adapters rewrite all eight columns of the row whose name equals the object's name.
  private final EntityDeletionOrUpdateAdapter<RecentPlace> __updateAdapterOfRecentPlace;

  private final EntityDeletionOrUpdateAdapter<FavoritePlace> __updateAdapterOfFavoritePlace;

  // Only builds the adapters; no SQL runs until a DAO method is called.
  public FavoriteRecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentPlace = new EntityInsertionAdapter<RecentPlace>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE: if a row with the same name already exists, it is replaced. For
        // example, inserting a place named Home twice leaves one row that holds the second call's
        // values.
        return "INSERT OR REPLACE INTO `RecentTable` (`name`,`poiId`,`addressJibun`,`addressRoad`,`lat`,`lon`,`createDt`,`updateDt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentPlace value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPoiId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiId());
        }
        if (value.getAddressJibun() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressJibun());
        }
        if (value.getAddressRoad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressRoad());
        }
        // lat and lon are bound without a null check, matching their REAL NOT NULL columns.
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // createDt and updateDt are optional INTEGER columns; a null Long is stored as NULL rather
        // than 0.
        if (value.getCreateDt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateDt());
        }
        if (value.getUpdateDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdateDt());
        }
      }
    };
    this.__insertionAdapterOfFavoritePlace = new EntityInsertionAdapter<FavoritePlace>(__db) {
      @Override
      protected String createQuery() {
        // Same upsert as for recents, but on FavoriteTable; the two tables are independent, so the
        // same place name can sit in both.
        return "INSERT OR REPLACE INTO `FavoriteTable` (`name`,`poiId`,`addressJibun`,`addressRoad`,`lat`,`lon`,`createDt`,`updateDt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoritePlace value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPoiId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiId());
        }
        if (value.getAddressJibun() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressJibun());
        }
        if (value.getAddressRoad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressRoad());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        if (value.getCreateDt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateDt());
        }
        if (value.getUpdateDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdateDt());
        }
      }
    };
    this.__deletionAdapterOfRecentPlace = new EntityDeletionOrUpdateAdapter<RecentPlace>(__db) {
      @Override
      protected String createQuery() {
        // Only the name is bound, so deleting an object whose name has no stored row changes
        // nothing and raises no error.
        return "DELETE FROM `RecentTable` WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentPlace value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__deletionAdapterOfFavoritePlace = new EntityDeletionOrUpdateAdapter<FavoritePlace>(__db) {
      @Override
      protected String createQuery() {
        // Same name-only delete as for recents, applied to FavoriteTable.
        return "DELETE FROM `FavoriteTable` WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoritePlace value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfRecentPlace = new EntityDeletionOrUpdateAdapter<RecentPlace>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, including name, on the row whose name equals the object's name.
        // Placeholders 1 and 9 both receive that same name, so this never renames a row. An object
        // whose name has no row updates nothing.
        return "UPDATE OR ABORT `RecentTable` SET `name` = ?,`poiId` = ?,`addressJibun` = ?,`addressRoad` = ?,`lat` = ?,`lon` = ?,`createDt` = ?,`updateDt` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentPlace value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPoiId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiId());
        }
        if (value.getAddressJibun() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressJibun());
        }
        if (value.getAddressRoad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressRoad());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        if (value.getCreateDt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateDt());
        }
        if (value.getUpdateDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdateDt());
        }
        // Key for the WHERE clause
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
      }
    };
    this.__updateAdapterOfFavoritePlace = new EntityDeletionOrUpdateAdapter<FavoritePlace>(__db) {
      @Override
      protected String createQuery() {
        // Same statement for favorites; because placeholders 1 and 9 carry the same name, the
        // row's key is left as it was.
        return "UPDATE OR ABORT `FavoriteTable` SET `name` = ?,`poiId` = ?,`addressJibun` = ?,`addressRoad` = ?,`lat` = ?,`lon` = ?,`createDt` = ?,`updateDt` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoritePlace value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPoiId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiId());
        }
        if (value.getAddressJibun() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressJibun());
        }
        if (value.getAddressRoad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressRoad());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        if (value.getCreateDt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateDt());
        }
        if (value.getUpdateDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdateDt());
        }
        // Key for the WHERE clause
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
      }
    };
  }

  @Override
  public void insertFavorite(final FavoritePlace favorite) {
    // assertNotSuspendingTransaction throws if called inside a Room suspending transaction. The
    // begin/end pair then makes the insert atomic, and endTransaction in finally rolls back unless
    // setTransactionSuccessful was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upsert through INSERT OR REPLACE, so an existing favorite with this name is overwritten.
      __insertionAdapterOfFavoritePlace.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final FavoritePlace favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to this object's name; the affected-row count it returns is
      // discarded.
      __deletionAdapterOfFavoritePlace.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(final FavoritePlace favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error: the UPDATE simply affects no rows.
      __updateAdapterOfFavoritePlace.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRecent(final RecentPlace recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upsert into RecentTable, inside the same transaction pattern as insertFavorite.
      __insertionAdapterOfRecentPlace.insert(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecent(final RecentPlace recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the recent row keyed by this object's name; no matching row means no change.
      __updateAdapterOfRecentPlace.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoritePlace> getFavorites() {
    // Newest first by createDt. Rows with a NULL createDt sort after all timestamped rows, because
    // SQLite orders NULL lowest and DESC reverses that.
    final String _sql = "SELECT * FROM FavoriteTable ORDER BY createDt DESC";
    // Takes a pooled query with zero bind arguments; release in the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor, so the cursor stays open
    // until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow fails
      // at once if the result lacks a column.
      final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoiIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfJibunAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "addressJibun");
      final int _cursorIndexOfRoadAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "addressRoad");
      final int _cursorIndexOfLatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLonValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCreateDtValue = CursorUtil.getColumnIndexOrThrow(_cursor, "createDt");
      final int _cursorIndexOfUpdateDtValue = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDt");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<FavoritePlace> _result = new ArrayList<FavoritePlace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoritePlace _item;
        final String _tmpNameValue;
        // Each nullable text or integer column is checked with isNull first, so a stored NULL
        // becomes a Java null rather than a default value.
        if (_cursor.isNull(_cursorIndexOfNameValue)) {
          _tmpNameValue = null;
        } else {
          _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
        }
        final String _tmpPoiIdValue;
        if (_cursor.isNull(_cursorIndexOfPoiIdValue)) {
          _tmpPoiIdValue = null;
        } else {
          _tmpPoiIdValue = _cursor.getString(_cursorIndexOfPoiIdValue);
        }
        final String _tmpJibunAddress;
        if (_cursor.isNull(_cursorIndexOfJibunAddress)) {
          _tmpJibunAddress = null;
        } else {
          _tmpJibunAddress = _cursor.getString(_cursorIndexOfJibunAddress);
        }
        final String _tmpRoadAddress;
        if (_cursor.isNull(_cursorIndexOfRoadAddress)) {
          _tmpRoadAddress = null;
        } else {
          _tmpRoadAddress = _cursor.getString(_cursorIndexOfRoadAddress);
        }
        final double _tmpLatValue;
        // lat and lon are read directly as doubles, since their columns are NOT NULL.
        _tmpLatValue = _cursor.getDouble(_cursorIndexOfLatValue);
        final double _tmpLonValue;
        _tmpLonValue = _cursor.getDouble(_cursorIndexOfLonValue);
        final Long _tmpCreateDtValue;
        if (_cursor.isNull(_cursorIndexOfCreateDtValue)) {
          _tmpCreateDtValue = null;
        } else {
          _tmpCreateDtValue = _cursor.getLong(_cursorIndexOfCreateDtValue);
        }
        final Long _tmpUpdateDtValue;
        if (_cursor.isNull(_cursorIndexOfUpdateDtValue)) {
          _tmpUpdateDtValue = null;
        } else {
          _tmpUpdateDtValue = _cursor.getLong(_cursorIndexOfUpdateDtValue);
        }
        // Constructor arguments follow the same column order used by the insert adapter.
        _item = new FavoritePlace(_tmpNameValue,_tmpPoiIdValue,_tmpJibunAddress,_tmpRoadAddress,_tmpLatValue,_tmpLonValue,_tmpCreateDtValue,_tmpUpdateDtValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and statement release happen whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteRecent(final RecentPlace recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentPlace.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentPlace> getRecents() {
    // Same query and mapping as getFavorites, run over RecentTable with the newest createDt first.
    final String _sql = "SELECT * FROM RecentTable ORDER BY createDt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoiIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfJibunAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "addressJibun");
      final int _cursorIndexOfRoadAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "addressRoad");
      final int _cursorIndexOfLatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLonValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCreateDtValue = CursorUtil.getColumnIndexOrThrow(_cursor, "createDt");
      final int _cursorIndexOfUpdateDtValue = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDt");
      // An empty RecentTable gives an empty list.
      final List<RecentPlace> _result = new ArrayList<RecentPlace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentPlace _item;
        final String _tmpNameValue;
        if (_cursor.isNull(_cursorIndexOfNameValue)) {
          _tmpNameValue = null;
        } else {
          _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
        }
        final String _tmpPoiIdValue;
        if (_cursor.isNull(_cursorIndexOfPoiIdValue)) {
          _tmpPoiIdValue = null;
        } else {
          _tmpPoiIdValue = _cursor.getString(_cursorIndexOfPoiIdValue);
        }
        final String _tmpJibunAddress;
        if (_cursor.isNull(_cursorIndexOfJibunAddress)) {
          _tmpJibunAddress = null;
        } else {
          _tmpJibunAddress = _cursor.getString(_cursorIndexOfJibunAddress);
        }
        final String _tmpRoadAddress;
        if (_cursor.isNull(_cursorIndexOfRoadAddress)) {
          _tmpRoadAddress = null;
        } else {
          _tmpRoadAddress = _cursor.getString(_cursorIndexOfRoadAddress);
        }
        final double _tmpLatValue;
        _tmpLatValue = _cursor.getDouble(_cursorIndexOfLatValue);
        final double _tmpLonValue;
        _tmpLonValue = _cursor.getDouble(_cursorIndexOfLonValue);
        final Long _tmpCreateDtValue;
        if (_cursor.isNull(_cursorIndexOfCreateDtValue)) {
          _tmpCreateDtValue = null;
        } else {
          _tmpCreateDtValue = _cursor.getLong(_cursorIndexOfCreateDtValue);
        }
        final Long _tmpUpdateDtValue;
        if (_cursor.isNull(_cursorIndexOfUpdateDtValue)) {
          _tmpUpdateDtValue = null;
        } else {
          _tmpUpdateDtValue = _cursor.getLong(_cursorIndexOfUpdateDtValue);
        }
        // Built from the same eight values, in the same order as the insert adapter binds them.
        _item = new RecentPlace(_tmpNameValue,_tmpPoiIdValue,_tmpJibunAddress,_tmpRoadAddress,_tmpLatValue,_tmpLonValue,_tmpCreateDtValue,_tmpUpdateDtValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; the database class collects this list for each
  // DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
