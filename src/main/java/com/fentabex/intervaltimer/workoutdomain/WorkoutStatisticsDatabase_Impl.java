/*
 * Builds and opens the SQLite file behind WorkoutStatisticsDatabase and hands out its DAO.
 * createOpenHelper gives Room a delegate for schema version 2 that creates the exercise_statistics
 * table, drops it when data is discarded, forwards create and open events to registered callbacks,
 * and checks on open that the table on disk has the expected columns. The invalidation tracker
 * watches exercise_statistics, so LiveData from the DAO refreshes after writes. clearAllTables
 * empties the table and compacts the file, and workoutStatisticsDao creates the DAO lazily, once
 * per database instance.
 */
package com.fentabex.intervaltimer.workoutdomain;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the database to store the
 * user's statistics about past workouts.
 *
 * @See WorkoutStatisticsDatabase
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutStatisticsDatabase_Impl extends WorkoutStatisticsDatabase {
  // Volatile so that a DAO built on one thread is fully visible to threads that read the field
  // without taking the lock.
  private volatile WorkoutStatisticsDao _workoutStatisticsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version; the hash strings passed after the delegate are compared with the
    // one stored in room_master_table to decide whether the file on disk matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_statistics` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `prepare_time` INTEGER NOT NULL, `work_time` INTEGER NOT NULL, `rest_time` INTEGER NOT NULL, `iterations` INTEGER NOT NULL, `last_rest` INTEGER NOT NULL, `custom_intervals_used` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `finished_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the same identity hash that is passed to RoomOpenHelper below, so a later open
        // can tell that the file was created with this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96a14c8d9b7b3b602e2850919d1c7fca')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only when Room discards the data instead of migrating it; registered callbacks are
        // notified after the table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `exercise_statistics`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the invalidation tracker is initialised on it, and
        // both must happen before the callbacks run, so the callbacks see a ready database.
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

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table: every column is NOT NULL, id is primary key position 1,
        // and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsExerciseStatistics = new HashMap<String, TableInfo.Column>(10);
        _columnsExerciseStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("prepare_time", new TableInfo.Column("prepare_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("rest_time", new TableInfo.Column("rest_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("iterations", new TableInfo.Column("iterations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("last_rest", new TableInfo.Column("last_rest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("custom_intervals_used", new TableInfo.Column("custom_intervals_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("finished_date", new TableInfo.Column("finished_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysExerciseStatistics = new HashSet(0);
        final HashSet _indicesExerciseStatistics = new HashSet(0);
        final TableInfo _infoExerciseStatistics = new TableInfo("exercise_statistics", _columnsExerciseStatistics, _foreignKeysExerciseStatistics, _indicesExerciseStatistics);
        final TableInfo _existingExerciseStatistics = TableInfo.read(_db, "exercise_statistics");
        // Any difference from the table read from disk in columns, types, nullability or keys
        // fails validation, and the message lists the expected and found shapes side by side.
        if (!_infoExerciseStatistics.equals(_existingExerciseStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_statistics(com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics).\n"
                  + " Expected:\n" + _infoExerciseStatistics + "\n"
                  + " Found:\n" + _existingExerciseStatistics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "96a14c8d9b7b3b602e2850919d1c7fca", "d04ad010d493e1a93d45d84c98d7d502");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only exercise_statistics is tracked, with no shadow tables or views mapped to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exercise_statistics");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete and VACUUM below do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exercise_statistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the delete has ended, a full WAL checkpoint writes pending pages into the main file;
      // VACUUM then shrinks it, but only outside a transaction, because SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkoutStatisticsDao.class, WorkoutStatisticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public WorkoutStatisticsDao workoutStatisticsDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second,
    // inside the lock, stops two threads from each building a DAO.
    if (_workoutStatisticsDao != null) {
      return _workoutStatisticsDao;
    } else {
      synchronized(this) {
        if(_workoutStatisticsDao == null) {
          _workoutStatisticsDao = new WorkoutStatisticsDao_Impl(this);
        }
        return _workoutStatisticsDao;
      }
    }
  }
}
