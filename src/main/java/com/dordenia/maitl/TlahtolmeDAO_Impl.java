/*
 * Gives the app blocking reads and writes over three Room tables, Sintli, Tlanextli and Ohtli, all
 * through the RoomDatabase passed to the constructor. Each read acquires a pooled RoomSQLiteQuery,
 * binds its int argument if it has one, runs it through DBUtil.query, maps the cursor into
 * entities, an int array or a single number, and then closes the cursor and releases the statement
 * in a finally block. Each write hands an entity to one of three update adapters, built once in
 * the constructor, inside its own transaction. Every method first calls
 * assertNotSuspendingTransaction, so they are meant for plain blocking callers, not for use inside
 * a coroutine-based Room transaction.
 */
package com.dordenia.maitl;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's concrete TlahtolmeDAO. It is written by hand in the form of the code Room's annotation
 * processor generates, because the annotation processor is not run in this build. Each query's SQL
 * must stay the same as the @Query string in TlahtolmeDAO, and the tables and columns must match
 * the ones Tlahtolme_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TlahtolmeDAO_Impl implements TlahtolmeDAO {
  // The one database shared by every query and by the three adapters, so writes land in the same
  // database the reads come from.
  private final RoomDatabase __db;

  // Writes a whole Sintli row back, matched by tlahtolID; only UpdateTlahtolli(Sintli) uses it.
  private final EntityDeletionOrUpdateAdapter<Sintli> __updateAdapterOfSintli;

  // Writes a whole Tlanextli row back, matched by tlamantliID; only UpdateTlahtolli(Tlanextli)
  // uses it.
  private final EntityDeletionOrUpdateAdapter<Tlanextli> __updateAdapterOfTlanextli;

  // Writes a whole Ohtli row back, matched by tlakatlID; only UpdateOhtli uses it.
  private final EntityDeletionOrUpdateAdapter<Ohtli> __updateAdapterOfOhtli;

  // Builds each update adapter once against the given database, so each one's UPDATE text and bind
  // logic stay fixed for the DAO's lifetime and every later write call reuses them.
  public TlahtolmeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfSintli = new EntityDeletionOrUpdateAdapter<Sintli>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is rewritten, not only the ones that changed, so the entity passed in must
        // carry all current values: a field left at a stale value overwrites what is stored. OR
        // ABORT makes a constraint conflict abort this statement and throw, and if no row has the
        // given tlahtolID the update changes nothing and raises no error.
        return "UPDATE OR ABORT `Sintli` SET `tlahtolID` = ?,`tlahtolli` = ?,`tlanawatilli` = ?,`kisa` = ?,`qalli` = ?,`pehpena` = ?,`omtlanawatilli` = ?,`tekpana` = ?,`monextia` = ?,`kalli` = ?,`atl` = ?,`ilnamiktli` = ?,`onkakalli` = ? WHERE `tlahtolID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Sintli entity) {
        // Placeholders follow the SET list: positions 1 to 13 are the columns in order, and
        // position 14 repeats tlahtolID for the WHERE clause, so adding a column shifts the WHERE
        // index along with it.
        statement.bindLong(1, entity.getTlahtolID());
        // tlahtolli is the only nullable field in Sintli, and bindString does not take null, so a
        // null name is bound with bindNull instead.
        if (entity.getTlahtolli() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTlahtolli());
        }
        statement.bindLong(3, entity.getTlanawatilli());
        statement.bindLong(4, entity.getKisa());
        statement.bindLong(5, entity.getQalli());
        statement.bindLong(6, entity.getPehpena());
        statement.bindLong(7, entity.getOmtlanawatilli());
        statement.bindLong(8, entity.getTekpana());
        statement.bindLong(9, entity.getMonextia());
        statement.bindLong(10, entity.getKalli());
        // atl is a float on the entity and is widened to double for binding; the readers use
        // getFloat, so the value comes back at float precision.
        statement.bindDouble(11, entity.getAtl());
        statement.bindLong(12, entity.getIlnamiktli());
        statement.bindLong(13, entity.getOnkakalli());
        statement.bindLong(14, entity.getTlahtolID());
      }
    };
    this.__updateAdapterOfTlanextli = new EntityDeletionOrUpdateAdapter<Tlanextli>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same rules as the Sintli update: all six columns are rewritten and the row is found by
        // tlamantliID, bound a second time at position 7. Here tlahtolli is an integer column, so
        // it needs no null branch.
        return "UPDATE OR ABORT `Tlanextli` SET `tlamantliID` = ?,`tlahtolli` = ?,`weyak` = ?,`pantli` = ?,`kisa` = ?,`qalli` = ? WHERE `tlamantliID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Tlanextli entity) {
        statement.bindLong(1, entity.getTlamantliID());
        statement.bindLong(2, entity.getTlahtolli());
        statement.bindLong(3, entity.getWeyak());
        // pantli is widened from float to double for binding and read back with getFloat.
        statement.bindDouble(4, entity.getPantli());
        statement.bindLong(5, entity.getKisa());
        statement.bindLong(6, entity.getQalli());
        statement.bindLong(7, entity.getTlamantliID());
      }
    };
    this.__updateAdapterOfOhtli = new EntityDeletionOrUpdateAdapter<Ohtli>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same pattern for Ohtli: eight columns are rewritten, tokaitl is the only nullable text,
        // and tlakatlID is bound at both position 1 and position 9.
        return "UPDATE OR ABORT `Ohtli` SET `tlakatlID` = ?,`tokaitl` = ?,`keski` = ?,`qalli` = ?,`tlahtolme` = ?,`sempowalkeski` = ?,`sempowalqalli` = ?,`tlaxtlawi` = ? WHERE `tlakatlID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Ohtli entity) {
        statement.bindLong(1, entity.getTlakatlID());
        if (entity.getTokaitl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTokaitl());
        }
        statement.bindLong(3, entity.getKeski());
        statement.bindLong(4, entity.getQalli());
        statement.bindLong(5, entity.getTlahtolme());
        statement.bindLong(6, entity.getSempowalkeski());
        statement.bindLong(7, entity.getSempowalqalli());
        statement.bindLong(8, entity.getTlaxtlawi());
        statement.bindLong(9, entity.getTlakatlID());
      }
    };
  }

  // Returns every Tlanextli row in whatever order SQLite yields, since the SQL has no ORDER BY; an
  // empty table gives an empty list, not null.
  @Override
  public List<Tlanextli> getTlanextime() {
    final String _sql = "SELECT * FROM Tlanextli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means there is no
    // cancellation signal, so the rows are read directly from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a schema that drifts from these names fails on the first read
      // instead of yielding zeros.
      final int _cursorIndexOfTlamantliID = CursorUtil.getColumnIndexOrThrow(_cursor, "tlamantliID");
      final int _cursorIndexOfTlahtolli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolli");
      final int _cursorIndexOfWeyak = CursorUtil.getColumnIndexOrThrow(_cursor, "weyak");
      final int _cursorIndexOfPantli = CursorUtil.getColumnIndexOrThrow(_cursor, "pantli");
      final int _cursorIndexOfKisa = CursorUtil.getColumnIndexOrThrow(_cursor, "kisa");
      final int _cursorIndexOfQalli = CursorUtil.getColumnIndexOrThrow(_cursor, "qalli");
      // getCount presizes the list, and the loop then builds a fresh Tlanextli for each row
      // through its setters.
      final List<Tlanextli> _result = new ArrayList<Tlanextli>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tlanextli _item;
        _item = new Tlanextli();
        final int _tmpTlamantliID;
        _tmpTlamantliID = _cursor.getInt(_cursorIndexOfTlamantliID);
        _item.setTlamantliID(_tmpTlamantliID);
        final int _tmpTlahtolli;
        _tmpTlahtolli = _cursor.getInt(_cursorIndexOfTlahtolli);
        _item.setTlahtolli(_tmpTlahtolli);
        final int _tmpWeyak;
        _tmpWeyak = _cursor.getInt(_cursorIndexOfWeyak);
        _item.setWeyak(_tmpWeyak);
        final float _tmpPantli;
        _tmpPantli = _cursor.getFloat(_cursorIndexOfPantli);
        _item.setPantli(_tmpPantli);
        final int _tmpKisa;
        _tmpKisa = _cursor.getInt(_cursorIndexOfKisa);
        _item.setKisa(_tmpKisa);
        final int _tmpQalli;
        _tmpQalli = _cursor.getInt(_cursorIndexOfQalli);
        _item.setQalli(_tmpQalli);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each distinct tlanawatilli value once: rows holding 1, 1, 2 and 3 give the three
  // values 1, 2 and 3, in an order the query does not fix.
  @Override
  public int[] getTlanawatiIDs() {
    final String _sql = "SELECT DISTINCT tlanawatilli FROM Sintli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from getCount before iterating, so _index ends exactly at its length;
      // an empty result gives a zero-length array.
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final int _item;
        // The query selects a single column, so it is read by position 0 rather than by name.
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // IDs of Sintli rows whose kalli is above zero, unsorted; an empty table gives an empty array.
  @Override
  public int[] getKalliIDs() {
    final String _sql = "SELECT tlahtolID FROM Sintli WHERE kalli > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final int _item;
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts Sintli rows with omtlanawatilli = 1 after a LEFT JOIN to Ohtli on keski. A Sintli row
  // with no matching Ohtli row still counts once, and one matched by several Ohtli rows counts
  // once for each of them: with three qualifying Sintli rows and two Ohtli rows whose keski both
  // equal one of their IDs, the result is 4.
  @Override
  public int getKexki() {
    final String _sql = "SELECT COUNT(*) FROM Sintli LEFT JOIN Ohtli ON Ohtli.keski = Sintli.TlahtolID WHERE omtlanawatilli = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch only covers a cursor that
      // returns no rows at all.
      if (_cursor.moveToFirst()) {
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

  // Counts rows with omtlanawatilli = 1 whose tlanawatilli is below 2, so values 0 and 1 (and any
  // negative value) pass, and 2 or more are excluded.
  @Override
  public int getKexkiTlanawatilli() {
    final String _sql = "SELECT COUNT(*) FROM Sintli WHERE omtlanawatilli = 1 AND tlanawatilli < 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Same LEFT JOIN and multiplicity as getKexki, with the additional condition monextia = 1; rows
  // with any other monextia are not counted.
  @Override
  public int getKexkiMonextia() {
    final String _sql = "SELECT COUNT(*) FROM Sintli LEFT JOIN Ohtli ON Ohtli.keski = Sintli.TlahtolID WHERE omtlanawatilli = 1 AND monextia = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Counts only rows whose kalli is exactly 1, whereas getKalliIDs takes any positive kalli; a row
  // with kalli 2 appears there but not in this count.
  @Override
  public int getKexkiKalli() {
    final String _sql = "SELECT COUNT(*) FROM Sintli WHERE kalli = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Sums qalli over rows whose monextia is 0 or more, leaving out rows at -1 or lower: qalli 5 at
  // monextia 0 plus qalli 7 at monextia -1 gives 5.
  @Override
  public int AxkanQalli() {
    final String _sql = "SELECT sum (qalli) FROM Sintli WHERE monextia > -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only column 0 of the single aggregate row is read, and getInt narrows SUM's value to an
      // int.
      if (_cursor.moveToFirst()) {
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

  // Counts Sintli rows whose omtlanawatilli is 0.
  @Override
  public int getTlanawatilpoliuh() {
    final String _sql = "SELECT COUNT(*) FROM Sintli WHERE omtlanawatilli = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Number of rows in Ohtli; 0 when the table is empty.
  @Override
  public int AxkanKexki() {
    final String _sql = "SELECT COUNT(*) FROM Ohtli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Reads tlahtolme from whichever Ohtli row the cursor returns first, since there is no WHERE or
  // ORDER BY, and returns 0 when Ohtli is empty.
  @Override
  public int AxkanTlahtolme() {
    final String _sql = "SELECT tlahtolme FROM Ohtli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public int AxkanTlaxtlawi() {
    // COALESCE turns the NULL that SUM yields over an empty Ohtli table into 0, so the result is 0
    // both with no rows and with rows whose tlaxtlawi add up to 0.
    final String _sql = "SELECT COALESCE (SUM(tlaxtlawi), 0) FROM Ohtli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Total number of Sintli rows, with no filter.
  @Override
  public int Nochin() {
    final String _sql = "SELECT COUNT(*) FROM Sintli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns Sintli rows with any non-zero monextia, negative values such as -1 included, sorted by
  // the tlahtolli text; in SQLite's ascending order, rows with a NULL tlahtolli come first.
  @Override
  public List<Sintli> getTlahtolme() {
    final String _sql = "SELECT * FROM Sintli WHERE monextia != 0 ORDER BY tlahtolli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookup as in getTlanextime; all thirteen Sintli columns must exist under
      // exactly these names.
      final int _cursorIndexOfTlahtolID = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolID");
      final int _cursorIndexOfTlahtolli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolli");
      final int _cursorIndexOfTlanawatilli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlanawatilli");
      final int _cursorIndexOfKisa = CursorUtil.getColumnIndexOrThrow(_cursor, "kisa");
      final int _cursorIndexOfQalli = CursorUtil.getColumnIndexOrThrow(_cursor, "qalli");
      final int _cursorIndexOfPehpena = CursorUtil.getColumnIndexOrThrow(_cursor, "pehpena");
      final int _cursorIndexOfOmtlanawatilli = CursorUtil.getColumnIndexOrThrow(_cursor, "omtlanawatilli");
      final int _cursorIndexOfTekpana = CursorUtil.getColumnIndexOrThrow(_cursor, "tekpana");
      final int _cursorIndexOfMonextia = CursorUtil.getColumnIndexOrThrow(_cursor, "monextia");
      final int _cursorIndexOfKalli = CursorUtil.getColumnIndexOrThrow(_cursor, "kalli");
      final int _cursorIndexOfAtl = CursorUtil.getColumnIndexOrThrow(_cursor, "atl");
      final int _cursorIndexOfIlnamiktli = CursorUtil.getColumnIndexOrThrow(_cursor, "ilnamiktli");
      final int _cursorIndexOfOnkakalli = CursorUtil.getColumnIndexOrThrow(_cursor, "onkakalli");
      final List<Sintli> _result = new ArrayList<Sintli>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sintli _item;
        _item = new Sintli();
        final int _tmpTlahtolID;
        _tmpTlahtolID = _cursor.getInt(_cursorIndexOfTlahtolID);
        _item.setTlahtolID(_tmpTlahtolID);
        final String _tmpTlahtolli;
        // Only tlahtolli gets an isNull check and may become null; the integer and float columns
        // are read straight with getInt and getFloat.
        if (_cursor.isNull(_cursorIndexOfTlahtolli)) {
          _tmpTlahtolli = null;
        } else {
          _tmpTlahtolli = _cursor.getString(_cursorIndexOfTlahtolli);
        }
        _item.setTlahtolli(_tmpTlahtolli);
        final int _tmpTlanawatilli;
        _tmpTlanawatilli = _cursor.getInt(_cursorIndexOfTlanawatilli);
        _item.setTlanawatilli(_tmpTlanawatilli);
        final int _tmpKisa;
        _tmpKisa = _cursor.getInt(_cursorIndexOfKisa);
        _item.setKisa(_tmpKisa);
        final int _tmpQalli;
        _tmpQalli = _cursor.getInt(_cursorIndexOfQalli);
        _item.setQalli(_tmpQalli);
        final int _tmpPehpena;
        _tmpPehpena = _cursor.getInt(_cursorIndexOfPehpena);
        _item.setPehpena(_tmpPehpena);
        final int _tmpOmtlanawatilli;
        _tmpOmtlanawatilli = _cursor.getInt(_cursorIndexOfOmtlanawatilli);
        _item.setOmtlanawatilli(_tmpOmtlanawatilli);
        final int _tmpTekpana;
        _tmpTekpana = _cursor.getInt(_cursorIndexOfTekpana);
        _item.setTekpana(_tmpTekpana);
        final int _tmpMonextia;
        _tmpMonextia = _cursor.getInt(_cursorIndexOfMonextia);
        _item.setMonextia(_tmpMonextia);
        final int _tmpKalli;
        _tmpKalli = _cursor.getInt(_cursorIndexOfKalli);
        _item.setKalli(_tmpKalli);
        final float _tmpAtl;
        _tmpAtl = _cursor.getFloat(_cursorIndexOfAtl);
        _item.setAtl(_tmpAtl);
        final int _tmpIlnamiktli;
        _tmpIlnamiktli = _cursor.getInt(_cursorIndexOfIlnamiktli);
        _item.setIlnamiktli(_tmpIlnamiktli);
        final int _tmpOnkakalli;
        _tmpOnkakalli = _cursor.getInt(_cursorIndexOfOnkakalli);
        _item.setOnkakalli(_tmpOnkakalli);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the Sintli rows whose tekpana is 1 or 4, excluding every other value, sorted by
  // tlahtolli; each row is mapped field by field just as in getTlahtolme.
  @Override
  public List<Sintli> getTekpantok() {
    final String _sql = "SELECT * FROM Sintli WHERE tekpana = 1 OR tekpana = 4 ORDER BY tlahtolli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTlahtolID = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolID");
      final int _cursorIndexOfTlahtolli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolli");
      final int _cursorIndexOfTlanawatilli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlanawatilli");
      final int _cursorIndexOfKisa = CursorUtil.getColumnIndexOrThrow(_cursor, "kisa");
      final int _cursorIndexOfQalli = CursorUtil.getColumnIndexOrThrow(_cursor, "qalli");
      final int _cursorIndexOfPehpena = CursorUtil.getColumnIndexOrThrow(_cursor, "pehpena");
      final int _cursorIndexOfOmtlanawatilli = CursorUtil.getColumnIndexOrThrow(_cursor, "omtlanawatilli");
      final int _cursorIndexOfTekpana = CursorUtil.getColumnIndexOrThrow(_cursor, "tekpana");
      final int _cursorIndexOfMonextia = CursorUtil.getColumnIndexOrThrow(_cursor, "monextia");
      final int _cursorIndexOfKalli = CursorUtil.getColumnIndexOrThrow(_cursor, "kalli");
      final int _cursorIndexOfAtl = CursorUtil.getColumnIndexOrThrow(_cursor, "atl");
      final int _cursorIndexOfIlnamiktli = CursorUtil.getColumnIndexOrThrow(_cursor, "ilnamiktli");
      final int _cursorIndexOfOnkakalli = CursorUtil.getColumnIndexOrThrow(_cursor, "onkakalli");
      final List<Sintli> _result = new ArrayList<Sintli>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sintli _item;
        _item = new Sintli();
        final int _tmpTlahtolID;
        _tmpTlahtolID = _cursor.getInt(_cursorIndexOfTlahtolID);
        _item.setTlahtolID(_tmpTlahtolID);
        final String _tmpTlahtolli;
        if (_cursor.isNull(_cursorIndexOfTlahtolli)) {
          _tmpTlahtolli = null;
        } else {
          _tmpTlahtolli = _cursor.getString(_cursorIndexOfTlahtolli);
        }
        _item.setTlahtolli(_tmpTlahtolli);
        final int _tmpTlanawatilli;
        _tmpTlanawatilli = _cursor.getInt(_cursorIndexOfTlanawatilli);
        _item.setTlanawatilli(_tmpTlanawatilli);
        final int _tmpKisa;
        _tmpKisa = _cursor.getInt(_cursorIndexOfKisa);
        _item.setKisa(_tmpKisa);
        final int _tmpQalli;
        _tmpQalli = _cursor.getInt(_cursorIndexOfQalli);
        _item.setQalli(_tmpQalli);
        final int _tmpPehpena;
        _tmpPehpena = _cursor.getInt(_cursorIndexOfPehpena);
        _item.setPehpena(_tmpPehpena);
        final int _tmpOmtlanawatilli;
        _tmpOmtlanawatilli = _cursor.getInt(_cursorIndexOfOmtlanawatilli);
        _item.setOmtlanawatilli(_tmpOmtlanawatilli);
        final int _tmpTekpana;
        _tmpTekpana = _cursor.getInt(_cursorIndexOfTekpana);
        _item.setTekpana(_tmpTekpana);
        final int _tmpMonextia;
        _tmpMonextia = _cursor.getInt(_cursorIndexOfMonextia);
        _item.setMonextia(_tmpMonextia);
        final int _tmpKalli;
        _tmpKalli = _cursor.getInt(_cursorIndexOfKalli);
        _item.setKalli(_tmpKalli);
        final float _tmpAtl;
        _tmpAtl = _cursor.getFloat(_cursorIndexOfAtl);
        _item.setAtl(_tmpAtl);
        final int _tmpIlnamiktli;
        _tmpIlnamiktli = _cursor.getInt(_cursorIndexOfIlnamiktli);
        _item.setIlnamiktli(_tmpIlnamiktli);
        final int _tmpOnkakalli;
        _tmpOnkakalli = _cursor.getInt(_cursorIndexOfOnkakalli);
        _item.setOnkakalli(_tmpOnkakalli);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the Ohtli row whose tlakatlID is 0 and returns null when there is none, so callers must
  // check before using it.
  @Override
  public Ohtli Okse() {
    final String _sql = "SELECT * FROM Ohtli WHERE tlakatlID = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTlakatlID = CursorUtil.getColumnIndexOrThrow(_cursor, "tlakatlID");
      final int _cursorIndexOfTokaitl = CursorUtil.getColumnIndexOrThrow(_cursor, "tokaitl");
      final int _cursorIndexOfKeski = CursorUtil.getColumnIndexOrThrow(_cursor, "keski");
      final int _cursorIndexOfQalli = CursorUtil.getColumnIndexOrThrow(_cursor, "qalli");
      final int _cursorIndexOfTlahtolme = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolme");
      final int _cursorIndexOfSempowalkeski = CursorUtil.getColumnIndexOrThrow(_cursor, "sempowalkeski");
      final int _cursorIndexOfSempowalqalli = CursorUtil.getColumnIndexOrThrow(_cursor, "sempowalqalli");
      final int _cursorIndexOfTlaxtlawi = CursorUtil.getColumnIndexOrThrow(_cursor, "tlaxtlawi");
      final Ohtli _result;
      // moveToFirst returns false when no row matched, and that case yields null rather than an
      // Ohtli with default fields; only the first row is ever mapped.
      if (_cursor.moveToFirst()) {
        _result = new Ohtli();
        final int _tmpTlakatlID;
        _tmpTlakatlID = _cursor.getInt(_cursorIndexOfTlakatlID);
        _result.setTlakatlID(_tmpTlakatlID);
        final String _tmpTokaitl;
        if (_cursor.isNull(_cursorIndexOfTokaitl)) {
          _tmpTokaitl = null;
        } else {
          _tmpTokaitl = _cursor.getString(_cursorIndexOfTokaitl);
        }
        _result.setTokaitl(_tmpTokaitl);
        final int _tmpKeski;
        _tmpKeski = _cursor.getInt(_cursorIndexOfKeski);
        _result.setKeski(_tmpKeski);
        final int _tmpQalli;
        _tmpQalli = _cursor.getInt(_cursorIndexOfQalli);
        _result.setQalli(_tmpQalli);
        final int _tmpTlahtolme;
        _tmpTlahtolme = _cursor.getInt(_cursorIndexOfTlahtolme);
        _result.setTlahtolme(_tmpTlahtolme);
        final int _tmpSempowalkeski;
        _tmpSempowalkeski = _cursor.getInt(_cursorIndexOfSempowalkeski);
        _result.setSempowalkeski(_tmpSempowalkeski);
        final int _tmpSempowalqalli;
        _tmpSempowalqalli = _cursor.getInt(_cursorIndexOfSempowalqalli);
        _result.setSempowalqalli(_tmpSempowalqalli);
        final int _tmpTlaxtlawi;
        _tmpTlaxtlawi = _cursor.getInt(_cursorIndexOfTlaxtlawi);
        _result.setTlaxtlawi(_tmpTlaxtlawi);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one Tlanextli by tlamantliID, taking the value from mona, and returns null when no
  // row has that ID.
  @Override
  public Tlanextli getTlanexIkaID(final int mona) {
    final String _sql = "SELECT * FROM Tlanextli WHERE tlamantliID = ?";
    // The 1 reserves one argument slot, which must equal the number of ? placeholders in the SQL;
    // _argIndex counts from 1, as SQLite binding does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mona);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTlamantliID = CursorUtil.getColumnIndexOrThrow(_cursor, "tlamantliID");
      final int _cursorIndexOfTlahtolli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolli");
      final int _cursorIndexOfWeyak = CursorUtil.getColumnIndexOrThrow(_cursor, "weyak");
      final int _cursorIndexOfPantli = CursorUtil.getColumnIndexOrThrow(_cursor, "pantli");
      final int _cursorIndexOfKisa = CursorUtil.getColumnIndexOrThrow(_cursor, "kisa");
      final int _cursorIndexOfQalli = CursorUtil.getColumnIndexOrThrow(_cursor, "qalli");
      final Tlanextli _result;
      if (_cursor.moveToFirst()) {
        _result = new Tlanextli();
        final int _tmpTlamantliID;
        _tmpTlamantliID = _cursor.getInt(_cursorIndexOfTlamantliID);
        _result.setTlamantliID(_tmpTlamantliID);
        final int _tmpTlahtolli;
        _tmpTlahtolli = _cursor.getInt(_cursorIndexOfTlahtolli);
        _result.setTlahtolli(_tmpTlahtolli);
        final int _tmpWeyak;
        _tmpWeyak = _cursor.getInt(_cursorIndexOfWeyak);
        _result.setWeyak(_tmpWeyak);
        final float _tmpPantli;
        _tmpPantli = _cursor.getFloat(_cursorIndexOfPantli);
        _result.setPantli(_tmpPantli);
        final int _tmpKisa;
        _tmpKisa = _cursor.getInt(_cursorIndexOfKisa);
        _result.setKisa(_tmpKisa);
        final int _tmpQalli;
        _tmpQalli = _cursor.getInt(_cursorIndexOfQalli);
        _result.setQalli(_tmpQalli);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getTlanexIkaID but matches the integer tlahtolli column; if several rows share
  // that value, only the first one the cursor returns is mapped, and the rest are ignored.
  @Override
  public Tlanextli getTlanexIkatlahtolli(final int mona) {
    final String _sql = "SELECT * FROM Tlanextli WHERE tlahtolli = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mona);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTlamantliID = CursorUtil.getColumnIndexOrThrow(_cursor, "tlamantliID");
      final int _cursorIndexOfTlahtolli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolli");
      final int _cursorIndexOfWeyak = CursorUtil.getColumnIndexOrThrow(_cursor, "weyak");
      final int _cursorIndexOfPantli = CursorUtil.getColumnIndexOrThrow(_cursor, "pantli");
      final int _cursorIndexOfKisa = CursorUtil.getColumnIndexOrThrow(_cursor, "kisa");
      final int _cursorIndexOfQalli = CursorUtil.getColumnIndexOrThrow(_cursor, "qalli");
      final Tlanextli _result;
      if (_cursor.moveToFirst()) {
        _result = new Tlanextli();
        final int _tmpTlamantliID;
        _tmpTlamantliID = _cursor.getInt(_cursorIndexOfTlamantliID);
        _result.setTlamantliID(_tmpTlamantliID);
        final int _tmpTlahtolli;
        _tmpTlahtolli = _cursor.getInt(_cursorIndexOfTlahtolli);
        _result.setTlahtolli(_tmpTlahtolli);
        final int _tmpWeyak;
        _tmpWeyak = _cursor.getInt(_cursorIndexOfWeyak);
        _result.setWeyak(_tmpWeyak);
        final float _tmpPantli;
        _tmpPantli = _cursor.getFloat(_cursorIndexOfPantli);
        _result.setPantli(_tmpPantli);
        final int _tmpKisa;
        _tmpKisa = _cursor.getInt(_cursorIndexOfKisa);
        _result.setKisa(_tmpKisa);
        final int _tmpQalli;
        _tmpQalli = _cursor.getInt(_cursorIndexOfQalli);
        _result.setQalli(_tmpQalli);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the full Sintli row for a tlahtolID, or null when no row has it.
  @Override
  public Sintli getTlaxotlalli(final int tlahtolID) {
    final String _sql = "SELECT * FROM Sintli WHERE tlahtolID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tlahtolID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTlahtolID = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolID");
      final int _cursorIndexOfTlahtolli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlahtolli");
      final int _cursorIndexOfTlanawatilli = CursorUtil.getColumnIndexOrThrow(_cursor, "tlanawatilli");
      final int _cursorIndexOfKisa = CursorUtil.getColumnIndexOrThrow(_cursor, "kisa");
      final int _cursorIndexOfQalli = CursorUtil.getColumnIndexOrThrow(_cursor, "qalli");
      final int _cursorIndexOfPehpena = CursorUtil.getColumnIndexOrThrow(_cursor, "pehpena");
      final int _cursorIndexOfOmtlanawatilli = CursorUtil.getColumnIndexOrThrow(_cursor, "omtlanawatilli");
      final int _cursorIndexOfTekpana = CursorUtil.getColumnIndexOrThrow(_cursor, "tekpana");
      final int _cursorIndexOfMonextia = CursorUtil.getColumnIndexOrThrow(_cursor, "monextia");
      final int _cursorIndexOfKalli = CursorUtil.getColumnIndexOrThrow(_cursor, "kalli");
      final int _cursorIndexOfAtl = CursorUtil.getColumnIndexOrThrow(_cursor, "atl");
      final int _cursorIndexOfIlnamiktli = CursorUtil.getColumnIndexOrThrow(_cursor, "ilnamiktli");
      final int _cursorIndexOfOnkakalli = CursorUtil.getColumnIndexOrThrow(_cursor, "onkakalli");
      final Sintli _result;
      if (_cursor.moveToFirst()) {
        _result = new Sintli();
        final int _tmpTlahtolID;
        _tmpTlahtolID = _cursor.getInt(_cursorIndexOfTlahtolID);
        _result.setTlahtolID(_tmpTlahtolID);
        final String _tmpTlahtolli;
        if (_cursor.isNull(_cursorIndexOfTlahtolli)) {
          _tmpTlahtolli = null;
        } else {
          _tmpTlahtolli = _cursor.getString(_cursorIndexOfTlahtolli);
        }
        _result.setTlahtolli(_tmpTlahtolli);
        final int _tmpTlanawatilli;
        _tmpTlanawatilli = _cursor.getInt(_cursorIndexOfTlanawatilli);
        _result.setTlanawatilli(_tmpTlanawatilli);
        final int _tmpKisa;
        _tmpKisa = _cursor.getInt(_cursorIndexOfKisa);
        _result.setKisa(_tmpKisa);
        final int _tmpQalli;
        _tmpQalli = _cursor.getInt(_cursorIndexOfQalli);
        _result.setQalli(_tmpQalli);
        final int _tmpPehpena;
        _tmpPehpena = _cursor.getInt(_cursorIndexOfPehpena);
        _result.setPehpena(_tmpPehpena);
        final int _tmpOmtlanawatilli;
        _tmpOmtlanawatilli = _cursor.getInt(_cursorIndexOfOmtlanawatilli);
        _result.setOmtlanawatilli(_tmpOmtlanawatilli);
        final int _tmpTekpana;
        _tmpTekpana = _cursor.getInt(_cursorIndexOfTekpana);
        _result.setTekpana(_tmpTekpana);
        final int _tmpMonextia;
        _tmpMonextia = _cursor.getInt(_cursorIndexOfMonextia);
        _result.setMonextia(_tmpMonextia);
        final int _tmpKalli;
        _tmpKalli = _cursor.getInt(_cursorIndexOfKalli);
        _result.setKalli(_tmpKalli);
        final float _tmpAtl;
        _tmpAtl = _cursor.getFloat(_cursorIndexOfAtl);
        _result.setAtl(_tmpAtl);
        final int _tmpIlnamiktli;
        _tmpIlnamiktli = _cursor.getInt(_cursorIndexOfIlnamiktli);
        _result.setIlnamiktli(_tmpIlnamiktli);
        final int _tmpOnkakalli;
        _tmpOnkakalli = _cursor.getInt(_cursorIndexOfOnkakalli);
        _result.setOnkakalli(_tmpOnkakalli);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns keski from the first Ohtli row the cursor yields, and 0 when Ohtli is empty.
  @Override
  public int getKeski() {
    final String _sql = "SELECT keski FROM Ohtli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // The SQL writes TlahtolID with a capital T; SQLite matches column names without regard to case,
  // so it still finds tlahtolID. A missing row gives 0, the same value as a stored pehpena of 0.
  @Override
  public int getPehpena(final int TlahtolID) {
    final String _sql = "SELECT pehpena FROM Sintli WHERE TlahtolID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, TlahtolID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns tlanawatilli for one ID; as with getPehpena, a missing row and a stored 0 both return
  // 0.
  @Override
  public int getTlanawatilli(final int TlahtolID) {
    final String _sql = "SELECT tlanawatilli FROM Sintli WHERE TlahtolID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, TlahtolID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // DISTINCT collapses repeated tekpana values, only the first remaining row is read, and a
  // missing ID returns 0.
  @Override
  public int getTekpana(final int TlahtolID) {
    final String _sql = "SELECT DISTINCT tekpana FROM Sintli WHERE TlahtolID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, TlahtolID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Adds 1 to each monextia before averaging over all Sintli rows: values -1, 0 and 1 become 0, 1
  // and 2, giving 1.0.
  @Override
  public float getTlalnawatl() {
    final String _sql = "SELECT AVG(monextia+1) FROM Sintli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mean of atl over all Sintli rows, read back as a float.
  @Override
  public float getAsimi() {
    final String _sql = "SELECT AVG(atl) FROM Sintli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // AVG yields a real even for integer columns, so kisa values 1 and 2 give 1.5, and getFloat
  // keeps the fraction.
  @Override
  public float getAzalan() {
    final String _sql = "SELECT AVG(kisa) FROM Sintli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Total of kisa over all rows, read as an int; apart from float rounding it equals getAzalan
  // times Nochin, e.g. 1.5 times 2 rows gives 3.
  @Override
  public int getSimi() {
    final String _sql = "SELECT SUM(kisa) FROM Sintli";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // IDs of the rows with the given tlanawatilli, ordered by onkakalli ascending; DISTINCT keeps
  // one entry per ID, and rows that tie on onkakalli come back in no fixed order.
  @Override
  public int[] getTlahtolIDs(final int tlanawatilli) {
    final String _sql = "SELECT DISTINCT tlahtolID FROM Sintli WHERE tlanawatilli = ? ORDER BY onkakalli ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tlanawatilli);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final int _item;
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null both when no row has the ID and when that row's tlahtolli is NULL, so callers
  // cannot tell the two apart from the result.
  @Override
  public String getTlahtolli(final int tlahtolID) {
    final String _sql = "SELECT tlahtolli FROM Sintli WHERE tlahtolID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tlahtolID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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

  // setTransactionSuccessful is reached only if handle returns normally; when handle throws, for
  // example on an OR ABORT conflict, endTransaction runs without that mark and the transaction is
  // rolled back.
  @Override
  public void UpdateTlahtolli(final Sintli sintli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSintli.handle(sintli);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Java picks this overload or the Sintli one from the argument's static type; this one writes
  // through the Tlanextli adapter under the same transaction rules.
  @Override
  public void UpdateTlahtolli(final Tlanextli tlanextli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTlanextli.handle(tlanextli);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole Ohtli row through its adapter in its own transaction, rolled back if handle
  // throws.
  @Override
  public void UpdateOhtli(final Ohtli ohtli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOhtli.handle(ohtli);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to int, float or String and needs no
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
