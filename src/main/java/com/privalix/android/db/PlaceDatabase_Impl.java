/*
 * Tells Room how to open, create, validate and clear the version-1 place database that holds
 * RecentTable and FavoriteTable, and hands out its single DAO. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create or drop tables, pass lifecycle events on to
 * registered callbacks, and check the on-disk schema against the expected columns.
 * createInvalidationTracker registers both tables so Room can notify observers of writes.
 * clearAllTables empties both tables in one transaction and then compacts the file. The DAO is
 * created lazily and shared by all callers.
 */
package com.privalix.android.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDatabase_Impl extends PlaceDatabase {
  // Lazily created DAO. Because it is volatile, a thread that sees it non-null also sees a fully
  // built instance, which the double-checked locking in favoriteRecentDao relies on.
  private volatile FavoriteRecentDao _favoriteRecentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; RoomOpenHelper compares the strings passed after the
    // delegate with the hash stored in room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables share one shape with name as the primary key; IF NOT EXISTS makes a repeated
        // run harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTable` (`name` TEXT NOT NULL, `poiId` TEXT NOT NULL, `addressJibun` TEXT, `addressRoad` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `createDt` INTEGER, `updateDt` INTEGER, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteTable` (`name` TEXT NOT NULL, `poiId` TEXT NOT NULL, `addressJibun` TEXT, `addressRoad` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `createDt` INTEGER, `updateDt` INTEGER, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that later opens are checked against; it must equal the first
        // string passed to the helper below, or the integrity check on open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2cbfda0182bc78ee01930958ba1a850')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables, not room_master_table, then tells each registered
        // callback that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `RecentTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Passes first-time creation on to the callbacks once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before any user onOpen
        // callback runs.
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
        // Removes FTS sync triggers before a migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout for RecentTable. The fourth Column argument is the primary-key position:
        // 1 for name and 0 for every other column. The notNull flags mirror the CREATE TABLE
        // above.
        final HashMap<String, TableInfo.Column> _columnsRecentTable = new HashMap<String, TableInfo.Column>(8);
        _columnsRecentTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("addressJibun", new TableInfo.Column("addressJibun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("addressRoad", new TableInfo.Column("addressRoad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("createDt", new TableInfo.Column("createDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("updateDt", new TableInfo.Column("updateDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTable = new TableInfo("RecentTable", _columnsRecentTable, _foreignKeysRecentTable, _indicesRecentTable);
        // Reads the actual layout from the open file. Any difference in a column's type,
        // nullability or key position, or an added or missing column, fails validation with both
        // layouts in the message.
        final TableInfo _existingRecentTable = TableInfo.read(_db, "RecentTable");
        if (!_infoRecentTable.equals(_existingRecentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentTable(com.privalix.android.db.RecentPlace).\n"
                  + " Expected:\n" + _infoRecentTable + "\n"
                  + " Found:\n" + _existingRecentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteTable = new HashMap<String, TableInfo.Column>(8);
        _columnsFavoriteTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("addressJibun", new TableInfo.Column("addressJibun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("addressRoad", new TableInfo.Column("addressRoad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("createDt", new TableInfo.Column("createDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("updateDt", new TableInfo.Column("updateDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteTable = new TableInfo("FavoriteTable", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
        // Same comparison for FavoriteTable; it runs only if RecentTable matched.
        final TableInfo _existingFavoriteTable = TableInfo.read(_db, "FavoriteTable");
        if (!_infoFavoriteTable.equals(_existingFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteTable(com.privalix.android.db.FavoritePlace).\n"
                  + " Expected:\n" + _infoFavoriteTable + "\n"
                  + " Found:\n" + _existingFavoriteTable);
        }
        // Reached only when both tables match, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b2cbfda0182bc78ee01930958ba1a850", "9a64a7e79a5a2cddb12f5188f5ca157a");
    // Uses the configured file name; the factory from the configuration builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty; only the two named tables
    // are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentTable","FavoriteTable");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecentTable`");
      _db.execSQL("DELETE FROM `FavoriteTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the emptied state into the main
      // file. VACUUM then reclaims space, but only when no outer transaction is open, since SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to its converter list, which is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteRecentDao.class, FavoriteRecentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are defined, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this single-version schema.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FavoriteRecentDao favoriteRecentDao() {
    // Fast path without locking once the DAO exists; the synchronized re-check ensures only one
    // instance is created even if threads race here.
    if (_favoriteRecentDao != null) {
      return _favoriteRecentDao;
    } else {
      synchronized(this) {
        if(_favoriteRecentDao == null) {
          _favoriteRecentDao = new FavoriteRecentDao_Impl(this);
        }
        return _favoriteRecentDao;
      }
    }
  }
}
