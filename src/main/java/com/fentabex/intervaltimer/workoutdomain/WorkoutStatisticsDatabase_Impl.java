package com.fentabex.intervaltimer.workoutdomain;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import cc.m0_2;

import j3.b_2;
import j3.c_2;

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
  private volatile WorkoutStatisticsDao _workoutStatisticsDao;

  @Override
  public c_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here, 2, must agree with the newest migration target, or opening an
    // existing file fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(b_2 _db) {
        // The identity hash written here is compared on open to detect schema drift without a
        // version bump.
        _db.g("CREATE TABLE IF NOT EXISTS `exercise_statistics` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `prepare_time` INTEGER NOT NULL, `work_time` INTEGER NOT NULL, `rest_time` INTEGER NOT NULL, `iterations` INTEGER NOT NULL, `last_rest` INTEGER NOT NULL, `custom_intervals_used` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `finished_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96a14c8d9b7b3b602e2850919d1c7fca')");
      }

      @Override
      public void dropAllTables(b_2 _db) {
        _db.g("DROP TABLE IF EXISTS `exercise_statistics`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(b_2 _db) {
        // Runs before migrations so that checks done while migrating see a consistent state.
        m0_2.f(_db);
      }

      @Override
      public void onPostMigrate(b_2 _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(b_2 _db) {
        final HashMap<String, h3.a_2.a_3> _columnsExerciseStatistics = new HashMap<String, h3.a_2.a_3>(10);
        // Only id has primary key position 1; every column is declared NOT NULL to match the
        // CREATE TABLE statement.
        _columnsExerciseStatistics.put("id", new h3.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsExerciseStatistics.put("name", new h3.a_2.a_3(0, 1, "name", "TEXT", null, true));
        _columnsExerciseStatistics.put("prepare_time", new h3.a_2.a_3(0, 1, "prepare_time", "INTEGER", null, true));
        _columnsExerciseStatistics.put("work_time", new h3.a_2.a_3(0, 1, "work_time", "INTEGER", null, true));
        _columnsExerciseStatistics.put("rest_time", new h3.a_2.a_3(0, 1, "rest_time", "INTEGER", null, true));
        _columnsExerciseStatistics.put("iterations", new h3.a_2.a_3(0, 1, "iterations", "INTEGER", null, true));
        _columnsExerciseStatistics.put("last_rest", new h3.a_2.a_3(0, 1, "last_rest", "INTEGER", null, true));
        _columnsExerciseStatistics.put("custom_intervals_used", new h3.a_2.a_3(0, 1, "custom_intervals_used", "INTEGER", null, true));
        _columnsExerciseStatistics.put("duration", new h3.a_2.a_3(0, 1, "duration", "INTEGER", null, true));
        _columnsExerciseStatistics.put("finished_date", new h3.a_2.a_3(0, 1, "finished_date", "INTEGER", null, true));
        final HashSet _foreignKeysExerciseStatistics = new HashSet(0);
        final HashSet _indicesExerciseStatistics = new HashSet(0);
        final h3.a_2 _infoExerciseStatistics = new h3.a_2("exercise_statistics", _columnsExerciseStatistics, _foreignKeysExerciseStatistics, _indicesExerciseStatistics);
        final h3.a_2 _existingExerciseStatistics = h3.a_2.a(_db, "exercise_statistics");
        // A mismatch, for example a migration that leaves out custom_intervals_used, fails the
        // open with both schemas listed in the message.
        if (!_infoExerciseStatistics.equals(_existingExerciseStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_statistics(com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics).\n"
                  + " Expected:\n" + _infoExerciseStatistics + "\n"
                  + " Found:\n" + _existingExerciseStatistics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "96a14c8d9b7b3b602e2850919d1c7fca", "d04ad010d493e1a93d45d84c98d7d502");
    final c_2.b_2 _sqliteConfig = new c_2.b_2(configuration.context, configuration.name, _openCallback, false);
    final c_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exercise_statistics");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can take a long time, so calling this from the main thread is
    // rejected.
    super.assertNotMainThread();
    final b_2 _db = super.getOpenHelper().K();
    try {
      super.beginTransaction();
      _db.g("DELETE FROM `exercise_statistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the deletions are moved out of the
      // write-ahead log before VACUUM reclaims space.
      _db.M("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open.
      if (!_db.Y()) {
        _db.g("VACUUM");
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
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<g3.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public WorkoutStatisticsDao workoutStatisticsDao() {
    // Double-checked locking: the volatile field makes the lock-free read see a fully built DAO,
    // and the lock ensures a single instance.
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
