/*
 * Stores, deletes and reads workout records in the exercise_statistics SQLite table through Room.
 * The constructor builds three reusable statements tied to one database: an insert that binds all
 * ten columns of a record, a delete that binds only the id, and a shared DELETE of every row. Each
 * write runs inside its own transaction, so a failure leaves the table unchanged. Both readers run
 * SELECT * and turn each cursor row back into an ExerciseStatistics. getAll wraps that in LiveData
 * that re-queries whenever the table changes, while readAll returns one list at once on the
 * calling thread.
 */
package com.fentabex.intervaltimer.workoutdomain;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutStatisticsDao_Impl implements WorkoutStatisticsDao {
  // Owns the connection, the transactions and the invalidation tracker; every statement below is
  // created against it.
  private final RoomDatabase __db;

  // Its WHERE clause uses only the primary key, so a record to delete is matched by id alone and
  // its other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<ExerciseStatistics> __deletionAdapterOfExerciseStatistics;

  private final EntityInsertionAdapter<ExerciseStatistics> __insertionAdapterOfExerciseStatistics;

  // Reused between calls, so it must be acquired before each use and released afterwards, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One instance serves both directions: writing turns a Date into a nullable Long timestamp, and
  // reading turns that Long back into a Date.
  private final Converters __databaseTypeConverters = new Converters();

  public WorkoutStatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT means inserting a record whose id is already in the table fails with a constraint
    // error, and the surrounding transaction is then rolled back.
    this.__insertionAdapterOfExerciseStatistics = new EntityInsertionAdapter<ExerciseStatistics>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `exercise_statistics` (`id`,`name`,`prepare_time`,`work_time`,`rest_time`,`iterations`,`last_rest`,`custom_intervals_used`,`duration`,`finished_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseStatistics value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above, so any change
        // to that column list must be matched here.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPrepareTime());
        stmt.bindLong(4, value.getWorkTime());
        stmt.bindLong(5, value.getRestTime());
        stmt.bindLong(6, value.getIterations());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.getDoLastRest() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCustomIntervalsUsed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getDuration());
        final Long _tmp_2;
        // When the converter returns null, SQL NULL is bound instead of a number.
        _tmp_2 = __databaseTypeConverters.dateToTimestamp(value.getFinishedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfExerciseStatistics = new EntityDeletionOrUpdateAdapter<ExerciseStatistics>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `exercise_statistics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseStatistics value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exercise_statistics";
        return _query;
      }
    };
  }

  @Override
  public void delete(final ExerciseStatistics record) {
    // Refuses to run inside a coroutine-based (suspending) transaction, then deletes in its own
    // transaction; endTransaction in finally commits only if setTransactionSuccessful was reached,
    // and otherwise undoes the change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExerciseStatistics.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, even on
    // failure, so it is always handed back for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final ExerciseStatistics record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete; a duplicate id makes the insert throw and nothing is
      // written.
      __insertionAdapterOfExerciseStatistics.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExerciseStatistics> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records share one transaction: if any insert fails, for example on a duplicate id,
      // none of the list is kept. An empty list writes nothing.
      __insertionAdapterOfExerciseStatistics.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ExerciseStatistics>> getAll() {
    final String _sql = "SELECT * FROM exercise_statistics";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns each time the invalidation tracker reports a change to
    // exercise_statistics while the LiveData is observed; false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"exercise_statistics"}, false, new Callable<List<ExerciseStatistics>>() {
      @Override
      public List<ExerciseStatistics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrepareTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prepare_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rest_time");
          final int _cursorIndexOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations");
          final int _cursorIndexOfDoLastRest = CursorUtil.getColumnIndexOrThrow(_cursor, "last_rest");
          final int _cursorIndexOfCustomIntervalsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_intervals_used");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_date");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<ExerciseStatistics> _result = new ArrayList<ExerciseStatistics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseStatistics _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPrepareTime;
            _tmpPrepareTime = _cursor.getInt(_cursorIndexOfPrepareTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final int _tmpRestTime;
            _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
            final int _tmpIterations;
            _tmpIterations = _cursor.getInt(_cursorIndexOfIterations);
            final boolean _tmpDoLastRest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoLastRest);
            // Any nonzero value reads as true, so 1 gives true and 0 gives false.
            _tmpDoLastRest = _tmp != 0;
            final boolean _tmpCustomIntervalsUsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomIntervalsUsed);
            _tmpCustomIntervalsUsed = _tmp_1 != 0;
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final Long _tmpFinishedDate;
            if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
              _tmpFinishedDate = null;
            } else {
              _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
            }
            final Date _tmpFinishedDate_1;
            // A NULL column reaches the converter as a null Long.
            _tmpFinishedDate_1 = __databaseTypeConverters.fromTimestamp(_tmpFinishedDate);
            _item = new ExerciseStatistics(_tmpId,_tmpName,_tmpPrepareTime,_tmpWorkTime,_tmpRestTime,_tmpIterations,_tmpDoLastRest,_tmpCustomIntervalsUsed,_tmpDuration,_tmpFinishedDate_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays held because the callable may run
          // again on the next change.
          _cursor.close();
        }
      }

      // The statement serves every rerun of the query, so it is released only when the callable
      // itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query and row mapping as getAll, but once and on the calling thread, returning a
  // plain list; the statement is released together with the cursor in finally.
  @Override
  public List<ExerciseStatistics> readAll() {
    final String _sql = "SELECT * FROM exercise_statistics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrepareTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prepare_time");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rest_time");
      final int _cursorIndexOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations");
      final int _cursorIndexOfDoLastRest = CursorUtil.getColumnIndexOrThrow(_cursor, "last_rest");
      final int _cursorIndexOfCustomIntervalsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_intervals_used");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_date");
      final List<ExerciseStatistics> _result = new ArrayList<ExerciseStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseStatistics _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpPrepareTime;
        _tmpPrepareTime = _cursor.getInt(_cursorIndexOfPrepareTime);
        final int _tmpWorkTime;
        _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
        final int _tmpRestTime;
        _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
        final int _tmpIterations;
        _tmpIterations = _cursor.getInt(_cursorIndexOfIterations);
        final boolean _tmpDoLastRest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoLastRest);
        _tmpDoLastRest = _tmp != 0;
        final boolean _tmpCustomIntervalsUsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomIntervalsUsed);
        _tmpCustomIntervalsUsed = _tmp_1 != 0;
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        final Date _tmpFinishedDate_1;
        _tmpFinishedDate_1 = __databaseTypeConverters.fromTimestamp(_tmpFinishedDate);
        _item = new ExerciseStatistics(_tmpId,_tmpName,_tmpPrepareTime,_tmpWorkTime,_tmpRestTime,_tmpIterations,_tmpDoLastRest,_tmpCustomIntervalsUsed,_tmpDuration,_tmpFinishedDate_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, since the Converters instance above is created directly rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
