/*
 * Declares every read and write the app runs against the three tables, and Room builds each method
 * from its SQL or annotation. Reads return whole entities, arrays of IDs, or single counts, sums
 * and averages used as statistics. The three @Update methods write changed entities back by
 * primary key.
 */
package com.dordenia.maitl;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TlahtolmeDAO {

    @Query ( "SELECT * FROM Tlanextli" )
    List <Tlanextli> getTlanextime ();

    @Query("SELECT DISTINCT tlanawatilli FROM Sintli")
    int [] getTlanawatiIDs ();

    @Query("SELECT tlahtolID FROM Sintli WHERE kalli > 0")
    int [] getKalliIDs ();

    /**
     * The LEFT JOIN keeps each Sintli row with omtlanawatilli = 1 at least once. It repeats that
     * row for each extra Ohtli row whose keski equals its ID, so with at most one Ohtli row the
     * result equals the filtered Sintli count.
     */
    @Query( "SELECT COUNT(*) FROM Sintli LEFT JOIN Ohtli ON Ohtli.keski = Sintli.TlahtolID WHERE omtlanawatilli = 1" )
    int getKexki();

    @Query( "SELECT COUNT(*) FROM Sintli WHERE omtlanawatilli = 1 AND tlanawatilli < 2" )
    int getKexkiTlanawatilli();

    @Query( "SELECT COUNT(*) FROM Sintli LEFT JOIN Ohtli ON Ohtli.keski = Sintli.TlahtolID WHERE omtlanawatilli = 1 AND monextia = 1" )
    int getKexkiMonextia();

    @Query( "SELECT COUNT(*) FROM Sintli WHERE kalli = 1" )
    int getKexkiKalli();

    /**
     * Rows whose monextia is below 0 are left out of the sum.
     */
    @Query ( "SELECT sum (qalli) FROM Sintli WHERE monextia > -1")
    int AxkanQalli();

    @Query("SELECT COUNT(*) FROM Sintli WHERE omtlanawatilli = 0")
    int getTlanawatilpoliuh();

    @Query("SELECT COUNT(*) FROM Ohtli")
    int AxkanKexki();

    /**
     * Only one value is read, so when Ohtli has several rows only the first one returned counts.
     */
    @Query("SELECT tlahtolme FROM Ohtli")
    int AxkanTlahtolme();

    /**
     * COALESCE turns the NULL that SUM returns over an empty table into 0.
     */
    @Query("SELECT COALESCE (SUM(tlaxtlawi), 0) FROM Ohtli")
    int AxkanTlaxtlawi();

    @Query("SELECT COUNT(*) FROM Sintli")
    int Nochin();

    @Query("SELECT * FROM Sintli WHERE monextia != 0 ORDER BY tlahtolli")
    List <Sintli> getTlahtolme();

    @Query("SELECT * FROM Sintli WHERE tekpana = 1 OR tekpana = 4 ORDER BY tlahtolli")
    List <Sintli> getTekpantok();

    /**
     * The single progress record, whatever its counters; null when there is none.
     */
    @Query("SELECT * FROM Ohtli WHERE tlakatlID = 0")
    Ohtli Okse();

    @Query( "SELECT * FROM Tlanextli WHERE tlamantliID = :mona" )
    Tlanextli getTlanexIkaID(int mona);

    /**
     * This matches Tlanextli's integer tlahtolli column, not Sintli's text one. It returns null
     * when no row matches.
     */
    @Query( "SELECT * FROM Tlanextli WHERE tlahtolli = :mona" )
    Tlanextli getTlanexIkatlahtolli(int mona);

    @Query("SELECT * FROM Sintli WHERE tlahtolID = :tlahtolID")
    Sintli getTlaxotlalli(int tlahtolID);

    @Query("SELECT keski FROM Ohtli")
    int getKeski();

    @Query("SELECT pehpena FROM Sintli WHERE TlahtolID = :TlahtolID")
    int getPehpena(int TlahtolID);

    @Query("SELECT tlanawatilli FROM Sintli WHERE TlahtolID = :TlahtolID")
    int getTlanawatilli(int TlahtolID);

    @Query("SELECT DISTINCT tekpana FROM Sintli WHERE TlahtolID = :TlahtolID")
    int getTekpana(int TlahtolID);

    /**
     * Adds 1 to each monextia before averaging, so values 1, 2 and 3 average to 3.0.
     */
    @Query("SELECT AVG(monextia+1) FROM Sintli")
    float getTlalnawatl();

    @Query("SELECT AVG(atl) FROM Sintli")
    float getAsimi();

    @Query("SELECT AVG(kisa) FROM Sintli")
    float getAzalan();

    @Query("SELECT SUM(kisa) FROM Sintli")
    int getSimi();

    /**
     * Results are ordered by onkakalli ascending, so IDs with the smallest onkakalli come first.
     * DISTINCT changes nothing, because tlahtolID is the primary key.
     */
    @Query( "SELECT DISTINCT tlahtolID FROM Sintli WHERE tlanawatilli = :tlanawatilli ORDER BY onkakalli ASC" )
    int [] getTlahtolIDs (int tlanawatilli);

    @Query("SELECT tlahtolli FROM Sintli WHERE tlahtolID = :tlahtolID")
    String getTlahtolli (int tlahtolID);

    //Update queries.
    @Update
    void UpdateTlahtolli(Sintli sintli);

    @Update
    void UpdateTlahtolli(Tlanextli tlanextli);

    @Update
    void UpdateOhtli(Ohtli ohtli);
}
