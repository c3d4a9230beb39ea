/*
 * Plain data holder with thirteen private fields, each with a getter and a setter that return or
 * store the value with no checks or other logic. Until they are set, the int fields read 0, atl
 * reads 0.0 and tlahtolli reads null.
 */
package com.dordenia.maitl;

public class Sintli {
    private int monextia;
    private int tlahtolID;
    /**
     * The only reference-typed field, so getTlahtolli returns null until setTlahtolli has been
     * called.
     */
    private String tlahtolli;
    private int tlanawatilli;
    /**
     * Kept apart from tlanawatilli; each has its own getter and setter.
     */
    private int omtlanawatilli;
    private int qalli;
    private int kisa;
    private int kalli;
    private float atl;
    private int pehpena;
    private int tekpana;
    private int ilnamiktli;
    private int onkakalli;

    public int getOnkakalli() {
        return onkakalli;
    }

    public void setOnkakalli(int onkakalli) {
        this.onkakalli = onkakalli;
    }

    public int getIlnamiktli() {
        return ilnamiktli;
    }

    public void setIlnamiktli(int ilnamiktli) {
        this.ilnamiktli = ilnamiktli;
    }

    public int getTekpana() {
        return tekpana;
    }

    public void setTekpana(int tekpana) {
        this.tekpana = tekpana;
    }

    public int getMonextia() {
        return monextia;
    }

    public void setMonextia(int monextia) {
        this.monextia = monextia;
    }

    public int getTlahtolID() {
        return tlahtolID;
    }

    public void setTlahtolID(int tlahtolID) {
        this.tlahtolID = tlahtolID;
    }

    public String getTlahtolli() {
        return tlahtolli;
    }

    public void setTlahtolli(String tlahtolli) {
        this.tlahtolli = tlahtolli;
    }

    public int getTlanawatilli() {
        return tlanawatilli;
    }

    public void setTlanawatilli(int tlanawatilli) {
        this.tlanawatilli = tlanawatilli;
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

    public int getPehpena() {
        return pehpena;
    }

    public void setPehpena(int pehpena) {
        this.pehpena = pehpena;
    }

    public int getKalli() {
        return kalli;
    }

    public void setKalli(int kalli) {
        this.kalli = kalli;
    }

    public int getOmtlanawatilli() {
        return omtlanawatilli;
    }

    /**
     * The parameter spelling differs from the field, but it sets omtlanawatilli.
     */
    public void setOmtlanawatilli(int omTlanawatilli) {
        this.omtlanawatilli = omTlanawatilli;
    }

    public float getAtl() {
        return atl;
    }

    public void setAtl(float atl) {
        this.atl = atl;
    }
}
