/*
 * Plain mutable record of seven int counters and a String, with a getter and setter for each.
 * Nehnemi reads it through TlahtolmeDAO.Okse(), changes the counters and stores it with
 * UpdateOhtli. Fields that are never set stay 0, or null for tokaitl.
 */
package com.dordenia.maitl;

public class Ohtli {
    private int keski;
    private int qalli;
    /**
     * Grows with keski on each Nehnemi.Okse call, but SempowalPoliwi sets it to 0 whenever keski
     * is a multiple of 10.
     */
    private int sempowalkeski;
    private int sempowalqalli;
    private int tlahtolme;
    private int tlakatlID;
    /**
     * Grows by 10 for each Nehnemi.Okse call with tlapoliAtl true, and by whatever amount is
     * passed to Tlaxtlawia.
     */
    private int tlaxtlawi;
    private String tokaitl;

    public int getKeski() {
        return this.keski;
    }

    public void setKeski(int keski) {
        this.keski = keski;
    }

    public int getTlakatlID() {
        return this.tlakatlID;
    }

    public void setTlakatlID(int tlakatlID) {
        this.tlakatlID = tlakatlID;
    }

    public String getTokaitl() {
        return this.tokaitl;
    }

    public void setTokaitl(String tokaitl) {
        this.tokaitl = tokaitl;
    }

    public int getQalli() {
        return this.qalli;
    }

    public void setQalli(int qalli) {
        this.qalli = qalli;
    }

    public int getTlahtolme() {
        return this.tlahtolme;
    }

    public void setTlahtolme(int tlahtolme) {
        this.tlahtolme = tlahtolme;
    }

    public int getSempowalkeski() {
        return this.sempowalkeski;
    }

    public void setSempowalkeski(int sempowalkeski) {
        this.sempowalkeski = sempowalkeski;
    }

    public int getSempowalqalli() {
        return this.sempowalqalli;
    }

    public void setSempowalqalli(int sempowalqalli) {
        this.sempowalqalli = sempowalqalli;
    }

    public int getTlaxtlawi() {
        return this.tlaxtlawi;
    }

    public void setTlaxtlawi(int tlaxtlawi) {
        this.tlaxtlawi = tlaxtlawi;
    }
}
