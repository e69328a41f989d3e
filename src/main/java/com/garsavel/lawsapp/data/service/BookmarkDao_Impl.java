/*
 * Maps Bookmark objects to and from the Bookmark table of a Room database for the BookmarkDao
 * interface. The constructor builds one statement holder per write operation, and each call binds
 * it, runs it in its own transaction and hands it back. delete, update, deleteQuery and upsert
 * suspend and run their work through Room's coroutine executor, while resetIExtra3ToZero,
 * deleteNonMigratedRecords and the three queries block the calling thread. The queries read every
 * column by name and rebuild each Bookmark through its 19-argument constructor. The iExtra3 value
 * -1 ties three methods together: resetIExtra3ToZero marks every row with it,
 * getAllBookmarksForMigration reads the marked rows of one gCatg, and deleteNonMigratedRecords
 * removes rows still marked, so only rows re-saved with another iExtra3 between the mark and the
 * delete survive.
 */
package com.garsavel.lawsapp.data.service;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsavel.lawsapp.data.model.Bookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One instance serves one RoomDatabase, and every adapter and shared statement it holds compiles
 * against that database and is reused for the life of the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  // Database that every statement below compiles against; its transaction calls wrap each write so
  // that a failure part way rolls the change back.
  private final RoomDatabase __db;

  // Deletes a single row chosen by the entity's id alone; used by delete.
  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  // Rewrites every column of the row whose id matches the entity; used by update.
  private final EntityDeletionOrUpdateAdapter<Bookmark> __updateAdapterOfBookmark;

  // Reusable compiled statement for deleteQuery, which deletes by zzHS.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuery;

  // Reusable compiled statement for resetIExtra3ToZero, which touches every row.
  private final SharedSQLiteStatement __preparedStmtOfResetIExtra3ToZero;

  // Reusable compiled statement for deleteNonMigratedRecords.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonMigratedRecords;

  // Pairs an insert adapter with an update adapter so that upsert can fall back to updating when
  // the insert hits an existing key.
  private final EntityUpsertionAdapter<Bookmark> __upsertionAdapterOfBookmark;

  // Only wires the statement holders to the database; each holder compiles the SQL returned by its
  // createQuery the first time it is acquired, so building this object does no database work.
  public BookmarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bookmark entity) {
        // Only the id reaches the SQL, so every other field of the passed Bookmark is ignored; an
        // id that matches no row deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The single placeholder receives the id bound above.
        return "DELETE FROM `Bookmark` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bookmark entity) {
        // Android's bindString does not accept null, so each nullable field is tested first and
        // bound as SQL NULL instead; the placeholder numbers follow the SET list in createQuery, 1
        // for aLawName through 18 for bookOneToTwo.
        if (entity.getALawName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getALawName());
        }
        // cOrder, cOrderStepOne, iExtra3 and dateAdded are bound with no null test because their
        // getters return primitives, so they can never be NULL in an update.
        statement.bindLong(2, entity.getCOrder());
        statement.bindLong(3, entity.getCOrderStepOne());
        if (entity.getDIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDIndex());
        }
        if (entity.getETitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getETitle());
        }
        if (entity.getFDesc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFDesc());
        }
        if (entity.getGCatg() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGCatg());
        }
        if (entity.getZzHS() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZzHS());
        }
        if (entity.getIExtra1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIExtra1());
        }
        if (entity.getIExtra2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIExtra2());
        }
        // iExtra3 is written as is, so an update with -1 keeps the row marked for
        // deleteNonMigratedRecords and any other value takes it out of that set.
        statement.bindLong(11, entity.getIExtra3());
        // iExtra4, oNext and bookOneToTwo are nullable Integers; a non-null value is unboxed and
        // widened to long for bindLong.
        if (entity.getIExtra4() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getIExtra4());
        }
        if (entity.getJCurrentClass() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getJCurrentClass());
        }
        if (entity.getJNextClass() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJNextClass());
        }
        if (entity.getONext() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getONext());
        }
        statement.bindLong(16, entity.getDateAdded());
        if (entity.getUid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUid());
        }
        if (entity.getBookOneToTwo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getBookOneToTwo());
        }
        // Position 19 sets id to the entity's own id and position 20 picks the row; for a Bookmark
        // with id 7 both receive 7, so the key stays as it is and only row 7 changes.
        statement.bindLong(19, entity.getId());
        statement.bindLong(20, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw, and the transaction
        // in update then rolls back; the order of the SET list must stay in step with the bind
        // positions above.
        return "UPDATE OR ABORT `Bookmark` SET `aLawName` = ?,`cOrder` = ?,`cOrderStepOne` = ?,`dIndex` = ?,`eTitle` = ?,`fDesc` = ?,`gCatg` = ?,`zzHS` = ?,`iExtra1` = ?,`iExtra2` = ?,`iExtra3` = ?,`iExtra4` = ?,`jCurrentClass` = ?,`jNextClass` = ?,`oNext` = ?,`dateAdded` = ?,`uid` = ?,`bookOneToTwo` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteQuery = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // One placeholder receives hsCode; because NULL = NULL is never true in SQL, a null hsCode
        // deletes no rows.
        final String _query = "DELETE FROM BOOKMARK where zzHS = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetIExtra3ToZero = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // No WHERE clause, so every row gets iExtra3 = -1, the marker read by the migration query
        // and by the delete below.
        final String _query = "update bookmark set iExtra3 = -1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonMigratedRecords = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Removes every row whose iExtra3 is still -1, that is, rows not re-saved with another
        // value since resetIExtra3ToZero ran.
        final String _query = "delete from bookmark where iExtra3 = -1";
        return _query;
      }
    };
    // Room's upsertion adapter runs the insert half first and, if it fails on a unique or primary
    // key conflict, runs the update half on the same entity instead.
    this.__upsertionAdapterOfBookmark = new EntityUpsertionAdapter<Bookmark>(new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bookmark entity) {
        // Same null-aware binding and numbering as the update adapter, except the id goes last and
        // there is no WHERE position.
        if (entity.getALawName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getALawName());
        }
        statement.bindLong(2, entity.getCOrder());
        statement.bindLong(3, entity.getCOrderStepOne());
        if (entity.getDIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDIndex());
        }
        if (entity.getETitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getETitle());
        }
        if (entity.getFDesc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFDesc());
        }
        if (entity.getGCatg() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGCatg());
        }
        if (entity.getZzHS() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZzHS());
        }
        if (entity.getIExtra1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIExtra1());
        }
        if (entity.getIExtra2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIExtra2());
        }
        // The primitive iExtra3 is always bound; a Bookmark created with -1 starts out marked for
        // deleteNonMigratedRecords.
        statement.bindLong(11, entity.getIExtra3());
        if (entity.getIExtra4() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getIExtra4());
        }
        if (entity.getJCurrentClass() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getJCurrentClass());
        }
        if (entity.getJNextClass() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJNextClass());
        }
        if (entity.getONext() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getONext());
        }
        statement.bindLong(16, entity.getDateAdded());
        if (entity.getUid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUid());
        }
        if (entity.getBookOneToTwo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getBookOneToTwo());
        }
        // The id fills the last value slot, which createQuery wraps in nullif.
        statement.bindLong(19, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new key for an integer
        // primary key: an entity with id 0 gets a fresh row, while an entity with id 7 is inserted
        // as 7, and if row 7 already exists the insert conflicts and the update half runs.
        return "INSERT INTO `Bookmark` (`aLawName`,`cOrder`,`cOrderStepOne`,`dIndex`,`eTitle`,`fDesc`,`gCatg`,`zzHS`,`iExtra1`,`iExtra2`,`iExtra3`,`iExtra4`,`jCurrentClass`,`jNextClass`,`oNext`,`dateAdded`,`uid`,`bookOneToTwo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }
    }, new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      // Update half used only when the insert conflicts; it binds the same way as the update
      // adapter.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bookmark entity) {
        if (entity.getALawName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getALawName());
        }
        statement.bindLong(2, entity.getCOrder());
        statement.bindLong(3, entity.getCOrderStepOne());
        if (entity.getDIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDIndex());
        }
        if (entity.getETitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getETitle());
        }
        if (entity.getFDesc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFDesc());
        }
        if (entity.getGCatg() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGCatg());
        }
        if (entity.getZzHS() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZzHS());
        }
        if (entity.getIExtra1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIExtra1());
        }
        if (entity.getIExtra2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIExtra2());
        }
        statement.bindLong(11, entity.getIExtra3());
        if (entity.getIExtra4() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getIExtra4());
        }
        if (entity.getJCurrentClass() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getJCurrentClass());
        }
        if (entity.getJNextClass() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJNextClass());
        }
        if (entity.getONext() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getONext());
        }
        statement.bindLong(16, entity.getDateAdded());
        if (entity.getUid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUid());
        }
        if (entity.getBookOneToTwo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getBookOneToTwo());
        }
        // As in the update adapter, position 19 sets id and position 20 matches it, so the
        // conflicting row keeps its id and takes all other values from the entity.
        statement.bindLong(19, entity.getId());
        statement.bindLong(20, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE uses SQLite's default conflict handling, which is also ABORT, so this
        // behaves like the OR ABORT form above.
        return "UPDATE `Bookmark` SET `aLawName` = ?,`cOrder` = ?,`cOrderStepOne` = ?,`dIndex` = ?,`eTitle` = ?,`fDesc` = ?,`gCatg` = ?,`zzHS` = ?,`iExtra1` = ?,`iExtra2` = ?,`iExtra3` = ?,`iExtra4` = ?,`jCurrentClass` = ?,`jNextClass` = ?,`oNext` = ?,`dateAdded` = ?,`uid` = ?,`bookOneToTwo` = ?,`id` = ? WHERE `id` = ?";
      }
    });
  }

  // Suspends until the row matching bookmark.id is gone; the continuation receives Unit once the
  // work finishes.
  @Override
  public Object delete(final Bookmark bookmark, final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the Callable on its transaction executor, so the caller
    // suspends instead of blocking, even when called from the main thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is committed only if setTransactionSuccessful runs; an exception thrown
        // by handle skips it and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookmark.handle(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the matching row has been rewritten; a Bookmark whose id has no row changes
  // nothing and does not throw.
  @Override
  public Object update(final Bookmark bookmark, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE OR ABORT built in the constructor.
          __updateAdapterOfBookmark.handle(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of all rows whose zzHS equals hsCode, possibly more than one row and
  // possibly none.
  @Override
  public Object deleteQuery(final String hsCode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement when it is free and a fresh one when
        // another call holds it, so release in the finally below must always run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuery.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction opens; a null hsCode is bound as NULL and
        // so matches nothing.
        if (hsCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hsCode);
        }
        // Outer try returns the statement to the holder, inner try ends the transaction, so both
        // happen even when executeUpdateDelete throws.
        try {
          __db.beginTransaction();
          try {
            // The affected row count is discarded, so callers cannot tell whether anything was
            // deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Without this release the shared statement stays marked as in use and every later call
          // would compile a new one.
          __preparedStmtOfDeleteQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking call that sets iExtra3 to -1 on every row in one transaction; it has to run before
  // getAllBookmarksForMigration or deleteNonMigratedRecords can find any rows, since only rows
  // holding -1 match there.
  @Override
  public void resetIExtra3ToZero() {
    // Throws if called from inside a suspending Room transaction, where a blocking transaction on
    // this thread could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute, release pattern as deleteQuery, with no arguments to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetIExtra3ToZero.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetIExtra3ToZero.release(_stmt);
    }
  }

  // Blocking delete of every row still holding iExtra3 = -1; called right after
  // resetIExtra3ToZero, with no rows re-saved in between, it empties the table.
  @Override
  public void deleteNonMigratedRecords() {
    // Same guard as in resetIExtra3ToZero against running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonMigratedRecords.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE; the deleted row count is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonMigratedRecords.release(_stmt);
    }
  }

  // Suspends until the bookmark has been inserted or, on a key conflict, updated; both halves run
  // inside the one transaction opened here.
  @Override
  public Object upsert(final Bookmark bookmark, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure other than a unique or primary key conflict is rethrown by the
          // adapter, and the transaction then rolls back.
          __upsertionAdapterOfBookmark.upsert(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking read of all rows sorted by cOrder ascending; rows with equal cOrder come back in
  // whatever order SQLite yields, and an empty table gives an empty list, never null.
  @Override
  public List<Bookmark> getBookmarks() {
    final String _sql = "SELECT * FROM BOOKMARK ORDER BY cOrder";
    // Takes a query object from Room's shared pool with zero arguments; it goes back to the pool
    // in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room also refuses this query on the main thread unless the database was built to allow
    // main-thread queries.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so rows are read straight from the
    // database while the loop runs; the null leaves the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter, but a missing
      // column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfALawName = CursorUtil.getColumnIndexOrThrow(_cursor, "aLawName");
      final int _cursorIndexOfCOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cOrder");
      final int _cursorIndexOfCOrderStepOne = CursorUtil.getColumnIndexOrThrow(_cursor, "cOrderStepOne");
      final int _cursorIndexOfDIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "dIndex");
      final int _cursorIndexOfETitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eTitle");
      final int _cursorIndexOfFDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fDesc");
      final int _cursorIndexOfGCatg = CursorUtil.getColumnIndexOrThrow(_cursor, "gCatg");
      final int _cursorIndexOfHsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zzHS");
      final int _cursorIndexOfIExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra1");
      final int _cursorIndexOfIExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra2");
      final int _cursorIndexOfIExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra3");
      final int _cursorIndexOfIExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra4");
      final int _cursorIndexOfJCurrentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jCurrentClass");
      final int _cursorIndexOfJNextClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jNextClass");
      final int _cursorIndexOfONext = CursorUtil.getColumnIndexOrThrow(_cursor, "oNext");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBookOneToTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "bookOneToTwo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount sizes the list to the number of matching rows up front.
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row is left.
      while (_cursor.moveToNext()) {
        final Bookmark _item;
        final String _tmpALawName;
        if (_cursor.isNull(_cursorIndexOfALawName)) {
          _tmpALawName = null;
        } else {
          _tmpALawName = _cursor.getString(_cursorIndexOfALawName);
        }
        final int _tmpCOrder;
        // Columns read without an isNull test feed primitive constructor parameters; Android's
        // cursor would hand back 0 for a NULL stored there.
        _tmpCOrder = _cursor.getInt(_cursorIndexOfCOrder);
        final int _tmpCOrderStepOne;
        _tmpCOrderStepOne = _cursor.getInt(_cursorIndexOfCOrderStepOne);
        final String _tmpDIndex;
        if (_cursor.isNull(_cursorIndexOfDIndex)) {
          _tmpDIndex = null;
        } else {
          _tmpDIndex = _cursor.getString(_cursorIndexOfDIndex);
        }
        final String _tmpETitle;
        if (_cursor.isNull(_cursorIndexOfETitle)) {
          _tmpETitle = null;
        } else {
          _tmpETitle = _cursor.getString(_cursorIndexOfETitle);
        }
        final String _tmpFDesc;
        if (_cursor.isNull(_cursorIndexOfFDesc)) {
          _tmpFDesc = null;
        } else {
          _tmpFDesc = _cursor.getString(_cursorIndexOfFDesc);
        }
        final String _tmpGCatg;
        if (_cursor.isNull(_cursorIndexOfGCatg)) {
          _tmpGCatg = null;
        } else {
          _tmpGCatg = _cursor.getString(_cursorIndexOfGCatg);
        }
        // The zzHS column becomes the eighth constructor argument, the same field that deleteQuery
        // and getBookmarkByZZHS filter on.
        final String _tmpHsCode;
        if (_cursor.isNull(_cursorIndexOfHsCode)) {
          _tmpHsCode = null;
        } else {
          _tmpHsCode = _cursor.getString(_cursorIndexOfHsCode);
        }
        final String _tmpIExtra1;
        if (_cursor.isNull(_cursorIndexOfIExtra1)) {
          _tmpIExtra1 = null;
        } else {
          _tmpIExtra1 = _cursor.getString(_cursorIndexOfIExtra1);
        }
        final String _tmpIExtra2;
        if (_cursor.isNull(_cursorIndexOfIExtra2)) {
          _tmpIExtra2 = null;
        } else {
          _tmpIExtra2 = _cursor.getString(_cursorIndexOfIExtra2);
        }
        final int _tmpIExtra3;
        _tmpIExtra3 = _cursor.getInt(_cursorIndexOfIExtra3);
        // Nullable integer columns stay null instead of reading as 0, matching the Integer
        // parameters of the constructor.
        final Integer _tmpIExtra4;
        if (_cursor.isNull(_cursorIndexOfIExtra4)) {
          _tmpIExtra4 = null;
        } else {
          _tmpIExtra4 = _cursor.getInt(_cursorIndexOfIExtra4);
        }
        final String _tmpJCurrentClass;
        if (_cursor.isNull(_cursorIndexOfJCurrentClass)) {
          _tmpJCurrentClass = null;
        } else {
          _tmpJCurrentClass = _cursor.getString(_cursorIndexOfJCurrentClass);
        }
        final String _tmpJNextClass;
        if (_cursor.isNull(_cursorIndexOfJNextClass)) {
          _tmpJNextClass = null;
        } else {
          _tmpJNextClass = _cursor.getString(_cursorIndexOfJNextClass);
        }
        final Integer _tmpONext;
        if (_cursor.isNull(_cursorIndexOfONext)) {
          _tmpONext = null;
        } else {
          _tmpONext = _cursor.getInt(_cursorIndexOfONext);
        }
        final long _tmpDateAdded;
        // dateAdded is read as a long to keep the full 64-bit value bound by bindLong.
        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final Integer _tmpBookOneToTwo;
        if (_cursor.isNull(_cursorIndexOfBookOneToTwo)) {
          _tmpBookOneToTwo = null;
        } else {
          _tmpBookOneToTwo = _cursor.getInt(_cursorIndexOfBookOneToTwo);
        }
        final int _tmpId;
        // The id is read as an int, matching the int parameter that the adapters bind with
        // bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Arguments follow the constructor's parameter order, not the order of column lookups;
        // changing the Bookmark constructor means changing this call in all three queries.
        _item = new Bookmark(_tmpALawName,_tmpCOrder,_tmpCOrderStepOne,_tmpDIndex,_tmpETitle,_tmpFDesc,_tmpGCatg,_tmpHsCode,_tmpIExtra1,_tmpIExtra2,_tmpIExtra3,_tmpIExtra4,_tmpJCurrentClass,_tmpJNextClass,_tmpONext,_tmpDateAdded,_tmpUid,_tmpBookOneToTwo,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query then returned, on both normal exit and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one bookmark by zzHS; it returns null when nothing matches or when hsCode
  // is null, and when several rows match, which one comes back is left to SQLite because the query
  // has no ORDER BY.
  @Override
  public Bookmark getBookmarkByZZHS(final String hsCode) {
    final String _sql = "select * from bookmark where zzHS = ?";
    // The 1 tells the pool the query takes one argument, filled by the binding just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hsCode is bound as SQL NULL, and zzHS = NULL is never true, so the method then
    // returns null.
    if (hsCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hsCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfALawName = CursorUtil.getColumnIndexOrThrow(_cursor, "aLawName");
      final int _cursorIndexOfCOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cOrder");
      final int _cursorIndexOfCOrderStepOne = CursorUtil.getColumnIndexOrThrow(_cursor, "cOrderStepOne");
      final int _cursorIndexOfDIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "dIndex");
      final int _cursorIndexOfETitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eTitle");
      final int _cursorIndexOfFDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fDesc");
      final int _cursorIndexOfGCatg = CursorUtil.getColumnIndexOrThrow(_cursor, "gCatg");
      final int _cursorIndexOfHsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zzHS");
      final int _cursorIndexOfIExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra1");
      final int _cursorIndexOfIExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra2");
      final int _cursorIndexOfIExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra3");
      final int _cursorIndexOfIExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra4");
      final int _cursorIndexOfJCurrentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jCurrentClass");
      final int _cursorIndexOfJNextClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jNextClass");
      final int _cursorIndexOfONext = CursorUtil.getColumnIndexOrThrow(_cursor, "oNext");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBookOneToTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "bookOneToTwo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Bookmark _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpALawName;
        if (_cursor.isNull(_cursorIndexOfALawName)) {
          _tmpALawName = null;
        } else {
          _tmpALawName = _cursor.getString(_cursorIndexOfALawName);
        }
        final int _tmpCOrder;
        _tmpCOrder = _cursor.getInt(_cursorIndexOfCOrder);
        final int _tmpCOrderStepOne;
        _tmpCOrderStepOne = _cursor.getInt(_cursorIndexOfCOrderStepOne);
        final String _tmpDIndex;
        if (_cursor.isNull(_cursorIndexOfDIndex)) {
          _tmpDIndex = null;
        } else {
          _tmpDIndex = _cursor.getString(_cursorIndexOfDIndex);
        }
        final String _tmpETitle;
        if (_cursor.isNull(_cursorIndexOfETitle)) {
          _tmpETitle = null;
        } else {
          _tmpETitle = _cursor.getString(_cursorIndexOfETitle);
        }
        final String _tmpFDesc;
        if (_cursor.isNull(_cursorIndexOfFDesc)) {
          _tmpFDesc = null;
        } else {
          _tmpFDesc = _cursor.getString(_cursorIndexOfFDesc);
        }
        final String _tmpGCatg;
        if (_cursor.isNull(_cursorIndexOfGCatg)) {
          _tmpGCatg = null;
        } else {
          _tmpGCatg = _cursor.getString(_cursorIndexOfGCatg);
        }
        final String _tmpHsCode;
        if (_cursor.isNull(_cursorIndexOfHsCode)) {
          _tmpHsCode = null;
        } else {
          _tmpHsCode = _cursor.getString(_cursorIndexOfHsCode);
        }
        final String _tmpIExtra1;
        if (_cursor.isNull(_cursorIndexOfIExtra1)) {
          _tmpIExtra1 = null;
        } else {
          _tmpIExtra1 = _cursor.getString(_cursorIndexOfIExtra1);
        }
        final String _tmpIExtra2;
        if (_cursor.isNull(_cursorIndexOfIExtra2)) {
          _tmpIExtra2 = null;
        } else {
          _tmpIExtra2 = _cursor.getString(_cursorIndexOfIExtra2);
        }
        final int _tmpIExtra3;
        _tmpIExtra3 = _cursor.getInt(_cursorIndexOfIExtra3);
        final Integer _tmpIExtra4;
        if (_cursor.isNull(_cursorIndexOfIExtra4)) {
          _tmpIExtra4 = null;
        } else {
          _tmpIExtra4 = _cursor.getInt(_cursorIndexOfIExtra4);
        }
        final String _tmpJCurrentClass;
        if (_cursor.isNull(_cursorIndexOfJCurrentClass)) {
          _tmpJCurrentClass = null;
        } else {
          _tmpJCurrentClass = _cursor.getString(_cursorIndexOfJCurrentClass);
        }
        final String _tmpJNextClass;
        if (_cursor.isNull(_cursorIndexOfJNextClass)) {
          _tmpJNextClass = null;
        } else {
          _tmpJNextClass = _cursor.getString(_cursorIndexOfJNextClass);
        }
        final Integer _tmpONext;
        if (_cursor.isNull(_cursorIndexOfONext)) {
          _tmpONext = null;
        } else {
          _tmpONext = _cursor.getInt(_cursorIndexOfONext);
        }
        final long _tmpDateAdded;
        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final Integer _tmpBookOneToTwo;
        if (_cursor.isNull(_cursorIndexOfBookOneToTwo)) {
          _tmpBookOneToTwo = null;
        } else {
          _tmpBookOneToTwo = _cursor.getInt(_cursorIndexOfBookOneToTwo);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Bookmark(_tmpALawName,_tmpCOrder,_tmpCOrderStepOne,_tmpDIndex,_tmpETitle,_tmpFDesc,_tmpGCatg,_tmpHsCode,_tmpIExtra1,_tmpIExtra2,_tmpIExtra3,_tmpIExtra4,_tmpJCurrentClass,_tmpJNextClass,_tmpONext,_tmpDateAdded,_tmpUid,_tmpBookOneToTwo,_tmpId);
      } else {
        // No matching row gives null here instead of an exception, so callers must handle the
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the rows of one gCatg that still hold the iExtra3 = -1 mark set by
  // resetIExtra3ToZero; the result is empty, never null, when none match.
  @Override
  public List<Bookmark> getAllBookmarksForMigration(final String gCatg) {
    // Both conditions must hold, so rows of that gCatg already re-saved with another iExtra3 are
    // left out, and the rows come back in no set order.
    final String _sql = "select * from bookmark where gCatg = ? AND iExtra3 = -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gCatg is bound as SQL NULL, which matches no rows and yields an empty list.
    if (gCatg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gCatg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfALawName = CursorUtil.getColumnIndexOrThrow(_cursor, "aLawName");
      final int _cursorIndexOfCOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cOrder");
      final int _cursorIndexOfCOrderStepOne = CursorUtil.getColumnIndexOrThrow(_cursor, "cOrderStepOne");
      final int _cursorIndexOfDIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "dIndex");
      final int _cursorIndexOfETitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eTitle");
      final int _cursorIndexOfFDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fDesc");
      final int _cursorIndexOfGCatg = CursorUtil.getColumnIndexOrThrow(_cursor, "gCatg");
      final int _cursorIndexOfHsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zzHS");
      final int _cursorIndexOfIExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra1");
      final int _cursorIndexOfIExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra2");
      final int _cursorIndexOfIExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra3");
      final int _cursorIndexOfIExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "iExtra4");
      final int _cursorIndexOfJCurrentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jCurrentClass");
      final int _cursorIndexOfJNextClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jNextClass");
      final int _cursorIndexOfONext = CursorUtil.getColumnIndexOrThrow(_cursor, "oNext");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBookOneToTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "bookOneToTwo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Same row-to-Bookmark loop as getBookmarks, presized to the number of matching rows.
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmark _item;
        final String _tmpALawName;
        if (_cursor.isNull(_cursorIndexOfALawName)) {
          _tmpALawName = null;
        } else {
          _tmpALawName = _cursor.getString(_cursorIndexOfALawName);
        }
        final int _tmpCOrder;
        _tmpCOrder = _cursor.getInt(_cursorIndexOfCOrder);
        final int _tmpCOrderStepOne;
        _tmpCOrderStepOne = _cursor.getInt(_cursorIndexOfCOrderStepOne);
        final String _tmpDIndex;
        if (_cursor.isNull(_cursorIndexOfDIndex)) {
          _tmpDIndex = null;
        } else {
          _tmpDIndex = _cursor.getString(_cursorIndexOfDIndex);
        }
        final String _tmpETitle;
        if (_cursor.isNull(_cursorIndexOfETitle)) {
          _tmpETitle = null;
        } else {
          _tmpETitle = _cursor.getString(_cursorIndexOfETitle);
        }
        final String _tmpFDesc;
        if (_cursor.isNull(_cursorIndexOfFDesc)) {
          _tmpFDesc = null;
        } else {
          _tmpFDesc = _cursor.getString(_cursorIndexOfFDesc);
        }
        final String _tmpGCatg;
        if (_cursor.isNull(_cursorIndexOfGCatg)) {
          _tmpGCatg = null;
        } else {
          _tmpGCatg = _cursor.getString(_cursorIndexOfGCatg);
        }
        final String _tmpHsCode;
        if (_cursor.isNull(_cursorIndexOfHsCode)) {
          _tmpHsCode = null;
        } else {
          _tmpHsCode = _cursor.getString(_cursorIndexOfHsCode);
        }
        final String _tmpIExtra1;
        if (_cursor.isNull(_cursorIndexOfIExtra1)) {
          _tmpIExtra1 = null;
        } else {
          _tmpIExtra1 = _cursor.getString(_cursorIndexOfIExtra1);
        }
        final String _tmpIExtra2;
        if (_cursor.isNull(_cursorIndexOfIExtra2)) {
          _tmpIExtra2 = null;
        } else {
          _tmpIExtra2 = _cursor.getString(_cursorIndexOfIExtra2);
        }
        final int _tmpIExtra3;
        // Every row returned here holds -1 in iExtra3 because the WHERE clause requires it.
        _tmpIExtra3 = _cursor.getInt(_cursorIndexOfIExtra3);
        final Integer _tmpIExtra4;
        if (_cursor.isNull(_cursorIndexOfIExtra4)) {
          _tmpIExtra4 = null;
        } else {
          _tmpIExtra4 = _cursor.getInt(_cursorIndexOfIExtra4);
        }
        final String _tmpJCurrentClass;
        if (_cursor.isNull(_cursorIndexOfJCurrentClass)) {
          _tmpJCurrentClass = null;
        } else {
          _tmpJCurrentClass = _cursor.getString(_cursorIndexOfJCurrentClass);
        }
        final String _tmpJNextClass;
        if (_cursor.isNull(_cursorIndexOfJNextClass)) {
          _tmpJNextClass = null;
        } else {
          _tmpJNextClass = _cursor.getString(_cursorIndexOfJNextClass);
        }
        final Integer _tmpONext;
        if (_cursor.isNull(_cursorIndexOfONext)) {
          _tmpONext = null;
        } else {
          _tmpONext = _cursor.getInt(_cursorIndexOfONext);
        }
        final long _tmpDateAdded;
        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final Integer _tmpBookOneToTwo;
        if (_cursor.isNull(_cursorIndexOfBookOneToTwo)) {
          _tmpBookOneToTwo = null;
        } else {
          _tmpBookOneToTwo = _cursor.getInt(_cursorIndexOfBookOneToTwo);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Each Bookmark is built with the same argument order as in getBookmarks.
        _item = new Bookmark(_tmpALawName,_tmpCOrder,_tmpCOrderStepOne,_tmpDIndex,_tmpETitle,_tmpFDesc,_tmpGCatg,_tmpHsCode,_tmpIExtra1,_tmpIExtra2,_tmpIExtra3,_tmpIExtra4,_tmpJCurrentClass,_tmpJNextClass,_tmpONext,_tmpDateAdded,_tmpUid,_tmpBookOneToTwo,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if building a Bookmark
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters this DAO needs; the empty list means none,
  // since every Bookmark field binds directly as text or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
