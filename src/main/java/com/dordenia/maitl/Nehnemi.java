/*
 * Keeps the counters of a single Ohtli record and a CSV log of results. Each counter method gets
 * the DAO through MainActivity.noTlahtol, reads the record with Okse(), and writes changes back
 * with UpdateOhtli, so MainActivity.noTlahtol must be set before any call. The log lives in the
 * private file Ohtli.csv: each tlahqiloa call adds one line, and the file can be read as a whole
 * or copied to a ContentResolver URI. NochinPoliwi deletes the log and resets the record and
 * per-entry data.
 */
package com.dordenia.maitl;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class Nehnemi {
    private static final String FILENAME = "Ohtli.csv";

    /**
     * This reads getKeski straight from the DAO, not from the Ohtli record.
     */
    public int Nochin() {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        return TlahtolDB.getKeski();
    }

    public int AxkanKexki() {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        return TlahtolDB.Okse().getSempowalkeski();
    }

    public int AxkanTlaxtlawi() {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        return TlahtolDB.Okse().getTlaxtlawi();
    }

    public int AxkanQalli() {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        return TlahtolDB.Okse().getSempowalqalli();
    }

    /**
     * Read-modify-write on the record. Every call adds 1 to keski and to sempowalkeski. If
     * tlapoliAtl is true, it also adds 1 to qalli and sempowalqalli and 10 to tlaxtlawi. If
     * tlatelowa is true, it adds 1 to tlahtolme. For example, keski 4 and tlaxtlawi 30 with
     * tlapoliAtl true become 5 and 40.
     */
    public void Okse(boolean tlapoliAtl, boolean tlatelowa, int kiselihtok) {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        Ohtli ohtli = TlahtolDB.Okse();
        ohtli.setKeski(ohtli.getKeski() + 1);
        ohtli.setSempowalkeski(ohtli.getSempowalkeski() + 1);
        if (tlapoliAtl) {
            ohtli.setQalli(ohtli.getQalli() + 1);
            ohtli.setSempowalqalli(ohtli.getSempowalqalli() + 1);
            ohtli.setTlaxtlawi(ohtli.getTlaxtlawi() + 10);
        }
        if (tlatelowa) {
            ohtli.setTlahtolme(ohtli.getTlahtolme() + 1);
        }
        TlahtolDB.UpdateOhtli(ohtli);
    }

    public int keskiTlahtolme() {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        return TlahtolDB.AxkanTlahtolme();
    }

    /**
     * The argument is added as given, so a negative value lowers tlaxtlawi.
     */
    public void Tlaxtlawia(int Tlaxtlawi) {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        Ohtli ohtli = TlahtolDB.Okse();
        ohtli.setTlaxtlawi(ohtli.getTlaxtlawi() + Tlaxtlawi);
        TlahtolDB.UpdateOhtli(ohtli);
    }

    /**
     * Context.MODE_APPEND makes each call add one line. Field order: keski, TlahtolliID,
     * Qalli, Kalliki, Weyakilistli (a space when Kalliki is 0), Omtlapipiyo, Opater. For example,
     * (3, 17, true, 2, 450, false, true) gives "3,17,1,2,450,0,1".
     */
    public void tlahqiloa(Context Semanawak, int keski, boolean Qalli, int TlahtolliID, boolean TlatelowaAtl, int Kalliki, int Weyakilistli, boolean Omtlapipiyo, boolean Opater) throws IOException {
        String WeyakilistliAtl = Kalliki != 0 ? Integer.toString(Weyakilistli) : " ";
        String QalliAtl = Qalli ? "1" : "0";
        String OpaterAtl = Opater ? "1" : "0";
        String OmtlapipiyoAtl = Omtlapipiyo ? "1" : "0";
        // try-with-resources closes the stream even when the write fails, and the IOException
        // passes on to the caller.
        try (FileOutputStream outputFile = Semanawak.openFileOutput(FILENAME, Context.MODE_APPEND)) {
            outputFile.write((Integer.toString(keski) + "," + Integer.toString(TlahtolliID) + "," + QalliAtl + "," + Integer.toString(Kalliki) + "," + WeyakilistliAtl + "," + OmtlapipiyoAtl + "," + OpaterAtl + "\n").getBytes());
        }
    }

    /**
     * Rebuilds the whole file as one string with "\n" after every line, including the last one. An
     * empty file gives "". If the file does not exist yet, openFileInput throws
     * FileNotFoundException, which is an IOException.
     */
    public String tlahtolwika(Context Semanawak) throws IOException {
        String wikaTlahtolo = "";
        try (BufferedReader NawatlTlileni = new BufferedReader(new InputStreamReader(Semanawak.openFileInput(FILENAME)))) {
            while (true) {
                String wika = NawatlTlileni.readLine();
                if (wika == null) {
                    return wikaTlahtolo;
                }
                wikaTlahtolo = wikaTlahtolo + wika + "\n";
            }
        }
    }

    /**
     * Copies the log line by line into the stream opened for the URI, rewriting each line ending
     * as "\n". Both resources are closed when the loop ends or a call throws.
     */
    public void tlapowa(Uri kampa, Context Semanawak, ContentResolver pialli) throws IOException {
        try (BufferedReader NawatlTlileni = new BufferedReader(new InputStreamReader(Semanawak.openFileInput(FILENAME)));
             OutputStream mameyaltia = pialli.openOutputStream(kampa)) {
            while (true) {
                String wika = NawatlTlileni.readLine();
                if (wika == null) {
                    return;
                }
                mameyaltia.write((wika + "\n").getBytes());
            }
        }
    }

    /**
     * Writes a fresh record with tlakatlID 0 and zero counters, except tlahtolme, which is set to
     * 10. tlaxtlawi is never set, so it is written as the int default 0.
     */
    public void NochinPoliwi(Context Semanawak, int Keski) {
        Semanawak.deleteFile(FILENAME);
        TlahtolmeDAO NawatlDB = MainActivity.noTlahtol.Tlahtolmedao();
        Ohtli ohtli = new Ohtli();
        ohtli.setTlakatlID(0);
        ohtli.setTokaitl("newatl");
        ohtli.setKeski(0);
        ohtli.setQalli(0);
        ohtli.setTlahtolme(10);
        ohtli.setSempowalkeski(0);
        ohtli.setSempowalqalli(0);
        NawatlDB.UpdateOhtli(ohtli);
        Tlanextli ixnextli = new Tlanextli();
        // Ten fixed values, each held in a one-element array. Keski decides how many of them seed
        // Tlanextli rows, with ids 0 to Keski-1.
        int[][] xinachyolli = new int[10][];
        xinachyolli[0] = new int[]{62};
        xinachyolli[1] = new int[]{69};
        xinachyolli[2] = new int[]{100};
        xinachyolli[3] = new int[]{209};
        xinachyolli[4] = new int[]{493};
        xinachyolli[5] = new int[]{550};
        xinachyolli[6] = new int[]{628};
        xinachyolli[7] = new int[]{655};
        xinachyolli[8] = new int[]{679};
        xinachyolli[9] = new int[]{816};
        for (int i = 0; i < Keski; i++) {
            ixnextli.setTlamantliID(i);
            ixnextli.setTlahtolli(xinachyolli[i][0]);
            ixnextli.setWeyak(0);
            ixnextli.setPantli(0.1f);
            ixnextli.setKisa(0);
            ixnextli.setQalli(0);
            NawatlDB.UpdateTlahtolli(ixnextli);
        }

        int kexki = NawatlDB.getKexki();
        // Every Sintli from id 1 to kexki has its fields cleared. Pehpena becomes 1 only when the
        // id equals one of the ten fixed values, so id 100 gets 1 and id 101 gets 0.
        for (int i = 1; i < kexki + 1; i++) {
            int Onok = 0;
            Sintli tlaxotlalli = NawatlDB.getTlaxotlalli(i);
            tlaxotlalli.setTlanawatilli(0);
            tlaxotlalli.setKisa(0);
            tlaxotlalli.setQalli(0);
            tlaxotlalli.setAtl(0.0f);
            tlaxotlalli.setKalli(0);
            tlaxotlalli.setOmtlanawatilli(0);
            tlaxotlalli.setIlnamiktli(0);
            tlaxotlalli.setOnkakalli(0);
            int i5 = 0;
            // A linear search that stops at the first match or after all ten values.
            while (Onok == 0 && i5 < 10) {
                if (xinachyolli[i5][0] == i) {
                    Onok = 1;
                }
                i5++;
            }
            if (Onok != 0) {
                tlaxotlalli.setPehpena(1);
            } else {
                tlaxotlalli.setPehpena(0);
            }
            tlaxotlalli.setAtl(0.0f);
            NawatlDB.UpdateTlahtolli(tlaxotlalli);
        }
    }

    /**
     * The two sempowal counters are reset only when keski is a multiple of 10, including 0. For
     * example, keski 20 resets them and keski 21 leaves them as they are. The record is written
     * back in both cases.
     */
    public void SempowalPoliwi() {
        TlahtolmeDAO TlahtolDB = MainActivity.noTlahtol.Tlahtolmedao();
        Ohtli ohtli = TlahtolDB.Okse();
        if (ohtli.getKeski() % 10 == 0) {
            ohtli.setSempowalqalli(0);
            ohtli.setSempowalkeski(0);
        }
        TlahtolDB.UpdateOhtli(ohtli);
    }
}
