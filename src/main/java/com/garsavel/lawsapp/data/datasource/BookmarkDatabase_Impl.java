/*
 * Room database implementation backing a single `Bookmark` table. `createOpenHelper` wires a
 * `RoomOpenHelper` delegate, which creates, drops and validates the version-2 schema and forwards
 * lifecycle events to registered callbacks, into the `SupportSQLiteOpenHelper` produced by the
 * configured factory. The invalidation tracker watches `Bookmark` only, so writes to it notify
 * observers. `getDao` lazily builds one shared `BookmarkDao_Impl` bound to this database, and
 * `clearAllTables` empties the table off the main thread.
 */
package com.garsavel.lawsapp.data.datasource;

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

import com.garsavel.lawsapp.data.service.BookmarkDao;
import com.garsavel.lawsapp.data.service.BookmarkDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BookmarkDatabase_Impl extends BookmarkDatabase {
    /**
     * Kept volatile so a DAO assigned under the lock in `getDao` is seen by threads taking the
     * unlocked fast path; it stays null until the first request.
     */
    private volatile BookmarkDao _bookmarkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2 is compared with the on-disk version to choose between creating and
        // migrating. The two strings closing this call are identity hashes that get checked
        // against the row stored in `room_master_table`.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match `onValidateSchema`
                // exactly, or opening an existing database fails validation. `id` is the
                // autoincrementing key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`aLawName` TEXT, `cOrder` INTEGER NOT NULL, `cOrderStepOne` INTEGER NOT NULL, `dIndex` TEXT, `eTitle` TEXT, `fDesc` TEXT, `gCatg` TEXT, `zzHS` TEXT, `iExtra1` TEXT, `iExtra2` TEXT, `iExtra3` INTEGER NOT NULL, `iExtra4` INTEGER, `jCurrentClass` TEXT, `jNextClass` TEXT, `oNext` INTEGER, `dateAdded` INTEGER NOT NULL, `uid` TEXT, `bookOneToTwo` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // A second row with an already used non-null `uid` breaks this unique constraint.
                // SQLite still allows several rows whose `uid` is NULL.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmark_uid` ON `Bookmark` (`uid`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // `INSERT OR REPLACE` on the fixed id 42 keeps exactly one identity row, so
                // recreating tables never duplicates it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ee2c92e16b7e838844241689a9d43e8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs for destructive migration. The table is dropped first, then callbacks are
                // told the data is gone.
                _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
                // `mCallbacks` is null when no callback was registered, so every loop over it is
                // guarded.
                if (BookmarkDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarkDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) BookmarkDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (BookmarkDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarkDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) BookmarkDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is initialised because the tracker
                // needs the open connection. Callbacks run last so they see a ready database.
                BookmarkDatabase_Impl.this.mDatabase = _db;
                BookmarkDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (BookmarkDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarkDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) BookmarkDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before migration steps alter tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 19 matches the 19 columns put below.
                HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<>(19);
                // The arguments are name, type, notNull, primary-key position (0 means not part of
                // the key) and default value (none).
                _columnsBookmark.put("aLawName", new TableInfo.Column("aLawName", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("cOrder", new TableInfo.Column("cOrder", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("cOrderStepOne", new TableInfo.Column("cOrderStepOne", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("dIndex", new TableInfo.Column("dIndex", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("eTitle", new TableInfo.Column("eTitle", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("fDesc", new TableInfo.Column("fDesc", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("gCatg", new TableInfo.Column("gCatg", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("zzHS", new TableInfo.Column("zzHS", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("iExtra1", new TableInfo.Column("iExtra1", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("iExtra2", new TableInfo.Column("iExtra2", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("iExtra3", new TableInfo.Column("iExtra3", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("iExtra4", new TableInfo.Column("iExtra4", "INTEGER", false, 0, null, 1));
                _columnsBookmark.put("jCurrentClass", new TableInfo.Column("jCurrentClass", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("jNextClass", new TableInfo.Column("jNextClass", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("oNext", new TableInfo.Column("oNext", "INTEGER", false, 0, null, 1));
                _columnsBookmark.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("bookOneToTwo", new TableInfo.Column("bookOneToTwo", "INTEGER", false, 0, null, 1));
                // `id` is the only column with key position 1, which matches its PRIMARY KEY in
                // the CREATE statement.
                _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // There are no foreign keys, but the empty set must still equal what is read from
                // disk.
                HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBookmark = new HashSet<>(1);
                // Mirrors the unique ascending index created on `uid`, so a database without that
                // index fails validation.
                _indicesBookmark.add(new TableInfo.Index("index_Bookmark_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
                TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                // Reads the schema actually present in the opened file to compare against the
                // expected one.
                TableInfo _existingBookmark = TableInfo.read(_db, "Bookmark");
                if (_infoBookmark.equals(_existingBookmark)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On mismatch, both expected and found schemas go into the message so the
                // differing column or index can be spotted. `RoomOpenHelper` then rejects the
                // database.
                return new RoomOpenHelper.ValidationResult(false, "Bookmark(com.garsavel.lawsapp.data.model.Bookmark).\n Expected:\n" + _infoBookmark + "\n Found:\n" + _existingBookmark);
            }
        }, "0ee2c92e16b7e838844241689a9d43e8", "7ea1fc82a1b42d589fe536aadf2c9c75");
        // Registering `openHelper` as the callback is what makes the delegate hooks above run on
        // create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps stay empty and only `Bookmark` is
        // tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, and `setTransactionSuccessful` is reached only if
            // it succeeds. An exception therefore rolls back and leaves rows intact.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Bookmark`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in `finally`, even after a failure. The WAL checkpoint writes pending pages
            // back, and the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is
            // still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to the type converters it declares, so missing ones can be reported at
        // build time.
        _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so an empty set is returned.
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are defined, and version changes rely on manually supplied
        // migrations.
        List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public BookmarkDao getDao() {
        BookmarkDao bookmarkDao;
        // Fast path: once the DAO exists it is returned without locking.
        if (this._bookmarkDao != null) {
            return this._bookmarkDao;
        }
        synchronized (this) {
            // Rechecked under the lock so two threads that both saw null still create only one
            // instance.
            if (this._bookmarkDao == null) {
                this._bookmarkDao = new BookmarkDao_Impl(this);
            }
            bookmarkDao = this._bookmarkDao;
        }
        return bookmarkDao;
    }
}
