package com.dordenia.maitl;

/**
 * Plain holder for the single record that Nehnemi loads with Okse() and saves with UpdateOhtli().
 * A new instance starts with every int at 0 and tokaitl null, so NochinPoliwi also zeroes
 * tlaxtlawi without setting it.
 */
public class Ohtli {
    private int keski;
    private int qalli;
    private int sempowalkeski;
    private int sempowalqalli;
    private int tlahtolme;
    private int tlakatlID;
    private int tlaxtlawi;
    private String tokaitl;

    public int getKeski() {
        return this.keski;
    }

    public void setKeski(int v) {
        this.keski = v;
    }

    public int getTlakatlID() {
        return this.tlakatlID;
    }

    public void setTlakatlID(int v) {
        this.tlakatlID = v;
    }

    public String getTokaitl() {
        return this.tokaitl;
    }

    public void setTokaitl(String v) {
       this.tokaitl = v;
    }

    public int getQalli() {
        return this.qalli;
    }

    public void setQalli(int v) {
        this.qalli = v;
    }

    public int getTlahtolme() {
        return this.tlahtolme;
    }

    public void setTlahtolme(int v) {
        this.tlahtolme = v;
    }

    public int getSempowalkeski() {
        return this.sempowalkeski;
    }

    public void setSempowalkeski(int v) {
        this.sempowalkeski = v;
    }

    public int getSempowalqalli() {
        return this.sempowalqalli;
    }

    public void setSempowalqalli(int v) {
        this.sempowalqalli = v;
    }

    public int getTlaxtlawi() {
        return this.tlaxtlawi;
    }

    public void setTlaxtlawi(int v) {
        this.tlaxtlawi = v;
    }
}
