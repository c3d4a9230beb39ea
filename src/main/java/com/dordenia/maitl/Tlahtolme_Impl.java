/*
 * Implements the Tlahtolme database on Room's runtime. createOpenHelper installs a RoomOpenHelper
 * delegate, which creates the version 6 tables on a fresh file and drops them when Room rebuilds
 * instead of migrating. After creation or migration, the delegate checks each table's columns
 * against the expected schema. createInvalidationTracker names the three tables whose changes
 * observers can follow, and clearAllTables empties them. Tlahtolmedao hands out one lazily built
 * DAO that all callers share.
 */
package com.dordenia.maitl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
public final class Tlahtolme_Impl extends Tlahtolme {
  // Volatile, so a DAO published by one thread in Tlahtolmedao is seen fully built by other
  // threads that read it without the lock.
  private volatile TlahtolmeDAO _tlahtolmeDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(6) carries the schema version. Room compares it with the file's stored version to
    // choose between creating, migrating or doing nothing.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These table definitions must agree with onValidateSchema in type, nullability and
        // primary key. Otherwise a freshly created file fails its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tlanextli` (`tlamantliID` INTEGER NOT NULL, `tlahtolli` INTEGER NOT NULL, `weyak` INTEGER NOT NULL, `pantli` REAL NOT NULL, `kisa` INTEGER NOT NULL, `qalli` INTEGER NOT NULL, PRIMARY KEY(`tlamantliID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sintli` (`tlahtolID` INTEGER NOT NULL, `tlahtolli` TEXT, `tlanawatilli` INTEGER NOT NULL, `kisa` INTEGER NOT NULL, `qalli` INTEGER NOT NULL, `pehpena` INTEGER NOT NULL, `omtlanawatilli` INTEGER NOT NULL, `tekpana` INTEGER NOT NULL, `monextia` INTEGER NOT NULL, `kalli` INTEGER NOT NULL, `atl` REAL NOT NULL, `ilnamiktli` INTEGER NOT NULL, `onkakalli` INTEGER NOT NULL, PRIMARY KEY(`tlahtolID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ohtli` (`tlakatlID` INTEGER NOT NULL, `tokaitl` TEXT, `keski` INTEGER NOT NULL, `qalli` INTEGER NOT NULL, `tlahtolme` INTEGER NOT NULL, `sempowalkeski` INTEGER NOT NULL, `sempowalqalli` INTEGER NOT NULL, `tlaxtlawi` INTEGER NOT NULL, PRIMARY KEY(`tlakatlID`))");
        // room_master_table stores the identity hash. On later opens, RoomOpenHelper checks it
        // against the hash passed below, so a schema change made without a version change is
        // caught.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0506ee66b857de82a265123166110b92')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the file instead of migrating. The tables are dropped
        // first, and then each registered callback hears onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Tlanextli`");
        _db.execSQL("DROP TABLE IF EXISTS `Sintli`");
        _db.execSQL("DROP TABLE IF EXISTS `Ohtli`");
        // mCallbacks is null when no callbacks were registered, hence this guard. onCreate and
        // onOpen repeat it.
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
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both see the opened database.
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
        // Runs before the migrations and clears any full-text-search sync triggers Room has placed
        // in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTlanextli = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, type affinity, not-null flag, primary-key position (1 for the
        // key column, 0 otherwise), default value and source. tlamantliID is the only key.
        _columnsTlanextli.put("tlamantliID", new TableInfo.Column("tlamantliID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlanextli.put("tlahtolli", new TableInfo.Column("tlahtolli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlanextli.put("weyak", new TableInfo.Column("weyak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlanextli.put("pantli", new TableInfo.Column("pantli", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlanextli.put("kisa", new TableInfo.Column("kisa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlanextli.put("qalli", new TableInfo.Column("qalli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTlanextli = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTlanextli = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTlanextli = new TableInfo("Tlanextli", _columnsTlanextli, _foreignKeysTlanextli, _indicesTlanextli);
        // TableInfo.read reads the live table's columns, foreign keys and indices from the file.
        final TableInfo _existingTlanextli = TableInfo.read(_db, "Tlanextli");
        if (! _infoTlanextli.equals(_existingTlanextli)) {
          return new RoomOpenHelper.ValidationResult(false, "Tlanextli(com.dordenia.maitl.Tlanextli).\n"
                  + " Expected:\n" + _infoTlanextli + "\n"
                  + " Found:\n" + _existingTlanextli);
        }
        // Sintli must have 13 columns. They include kalli, which MIGRATION_5_6 renames from
        // keskipehpena, and the four columns that migration adds.
        final HashMap<String, TableInfo.Column> _columnsSintli = new HashMap<String, TableInfo.Column>(13);
        _columnsSintli.put("tlahtolID", new TableInfo.Column("tlahtolID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // tlahtolli is the only nullable Sintli column, matching its TEXT declaration without NOT
        // NULL in createAllTables.
        _columnsSintli.put("tlahtolli", new TableInfo.Column("tlahtolli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("tlanawatilli", new TableInfo.Column("tlanawatilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("kisa", new TableInfo.Column("kisa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("qalli", new TableInfo.Column("qalli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("pehpena", new TableInfo.Column("pehpena", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("omtlanawatilli", new TableInfo.Column("omtlanawatilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("tekpana", new TableInfo.Column("tekpana", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("monextia", new TableInfo.Column("monextia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("kalli", new TableInfo.Column("kalli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // atl is checked by REAL affinity. The FLOAT column that MIGRATION_5_6 adds has REAL
        // affinity too, so migrated files match.
        _columnsSintli.put("atl", new TableInfo.Column("atl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("ilnamiktli", new TableInfo.Column("ilnamiktli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSintli.put("onkakalli", new TableInfo.Column("onkakalli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSintli = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSintli = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSintli = new TableInfo("Sintli", _columnsSintli, _foreignKeysSintli, _indicesSintli);
        final TableInfo _existingSintli = TableInfo.read(_db, "Sintli");
        if (! _infoSintli.equals(_existingSintli)) {
          return new RoomOpenHelper.ValidationResult(false, "Sintli(com.dordenia.maitl.Sintli).\n"
                  + " Expected:\n" + _infoSintli + "\n"
                  + " Found:\n" + _existingSintli);
        }
        final HashMap<String, TableInfo.Column> _columnsOhtli = new HashMap<String, TableInfo.Column>(8);
        _columnsOhtli.put("tlakatlID", new TableInfo.Column("tlakatlID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOhtli.put("tokaitl", new TableInfo.Column("tokaitl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOhtli.put("keski", new TableInfo.Column("keski", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOhtli.put("qalli", new TableInfo.Column("qalli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOhtli.put("tlahtolme", new TableInfo.Column("tlahtolme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOhtli.put("sempowalkeski", new TableInfo.Column("sempowalkeski", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOhtli.put("sempowalqalli", new TableInfo.Column("sempowalqalli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tlaxtlawi is the column MIGRATION_3_4 adds and fills from qalli.
        _columnsOhtli.put("tlaxtlawi", new TableInfo.Column("tlaxtlawi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOhtli = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOhtli = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOhtli = new TableInfo("Ohtli", _columnsOhtli, _foreignKeysOhtli, _indicesOhtli);
        final TableInfo _existingOhtli = TableInfo.read(_db, "Ohtli");
        if (! _infoOhtli.equals(_existingOhtli)) {
          return new RoomOpenHelper.ValidationResult(false, "Ohtli(com.dordenia.maitl.Ohtli).\n"
                  + " Expected:\n" + _infoOhtli + "\n"
                  + " Found:\n" + _existingOhtli);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0506ee66b857de82a265123166110b92", "60b1c89d052fcaf5bcc21926c62395f3");
    // The file name comes from the configuration. The factory in config builds the helper, which
    // runs _openCallback when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so change notifications cover exactly the three
    // named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Tlanextli","Sintli","Ohtli");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless Room was configured to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If one throws, the transaction ends without being
      // marked successful and none of them commit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Tlanextli`");
      _db.execSQL("DELETE FROM `Sintli`");
      _db.execSQL("DELETE FROM `Ohtli`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete. A full WAL checkpoint moves pending pages into the
      // main file, and VACUUM then shrinks it. VACUUM runs only when no outer transaction is open,
      // because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO class, and the list of required converters comes from the DAO implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TlahtolmeDAO.class, TlahtolmeDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto migrations are declared, so upgrades depend on the hand-written
    // Migration objects in Tlahtolme.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TlahtolmeDAO Tlahtolmedao() {
    // Double-checked locking. Once the DAO is built, the fast path skips the lock. The second null
    // check inside synchronized stops two threads that both saw null from building two DAOs.
    if (_tlahtolmeDAO != null) {
      return _tlahtolmeDAO;
    } else {
      synchronized(this) {
        if(_tlahtolmeDAO == null) {
          _tlahtolmeDAO = new TlahtolmeDAO_Impl(this);
        }
        return _tlahtolmeDAO;
      }
    }
  }
}
