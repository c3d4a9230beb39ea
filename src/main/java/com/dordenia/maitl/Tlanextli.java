/*
 * Room entity for the table tlaxotlalti_ikatlahtolOmen, where each row holds the counters for one
 * item: the Tlahtolli ID it refers to, a float Pantli, and int kisa, qalli and weyak columns. Room
 * maps the columns through the getters and setters.
 */
package com.dordenia.maitl;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tlaxotlalti_ikatlahtolOmen")
public class Tlanextli {
    /**
     * Starting at 0 lets Room treat the row as new and generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int tlamantliID = 0;

    /**
     * Holds an item ID; QiOknepa in Tlallia sets it to the next chosen ID and zeroes the other
     * counters in the same update.
     */
    @ColumnInfo(name = "Tlahtolli")
    private int tlahtolli;

    @ColumnInfo(name = "Pantli")
    private float pantli;

    /**
     * QiOknepa adds kisa and qalli into the matching Sintli totals before resetting them.
     */
    @ColumnInfo(name = "kisa")
    private int kisa;

    @ColumnInfo(name = "qalli")
    private int qalli;

    @ColumnInfo(name = "weyak")
    private int weyak;

    public int getTlamantliID() {
        return tlamantliID;
    }

    public void setTlamantliID(int tlamantliID) {
        this.tlamantliID = tlamantliID;
    }

    public int getTlahtolli() {
        return tlahtolli;
    }

    public void setTlahtolli(int tlahtolli) {
        this.tlahtolli = tlahtolli;
    }

    public float getPantli() {
        return pantli;
    }

    public void setPantli(float pantli) {
        this.pantli = pantli;
    }

    public int getKisa() {
        return kisa;
    }

    public void setKisa(int kisa) {
        this.kisa = kisa;
    }

    public int getQalli() {
        return qalli;
    }

    public void setQalli(int qalli) {
        this.qalli = qalli;
    }

    public int getWeyak() {
        return weyak;
    }

    public void setWeyak(int weyak) {
        this.weyak = weyak;
    }

}
