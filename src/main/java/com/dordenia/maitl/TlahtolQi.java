/*
 * Reads and writes named values in one private SharedPreferences file whose name and keys all come
 * from string resources. Each setter opens an editor, puts one value and commits it. Each getter
 * reads the same key with a fixed default, so setters and getters pair up by key. Score uses the
 * flag and id pair to show a new item once, and the toka and kah pairs to time a streak of quick
 * rounds.
 */
package com.dordenia.maitl;

import android.content.Context;
import android.content.SharedPreferences;

public class TlahtolQi {
    private SharedPreferences Elmaka;
    private Context Semanawak;

    public TlahtolQi(Context semanawak) {
        Semanawak= semanawak;
        // The file name is resolved once here; each key is looked up in resources again on every
        // call.
        Elmaka = Semanawak.getSharedPreferences(Semanawak.getResources().getString(R.string.preference_file),Context.MODE_PRIVATE);
    }

    public void yeqiloa(boolean YeqiLoa){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putBoolean(Semanawak.getResources().getString(R.string.status_value), YeqiLoa);
        // commit writes synchronously, so the value is stored before the method returns; its
        // boolean result is not used.
        maitli.commit();
    }

    public void tlaqiloa(int Tlanextli){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putInt(Semanawak.getResources().getString(R.string.item_identifier), Tlanextli);
        maitli.commit();
    }

    public void tekpantia(boolean TekTok){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putBoolean(Semanawak.getResources().getString(R.string.sort_selection), TekTok);
        maitli.commit();
    }

    public void kalaktia(boolean Tlanextli){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putBoolean(Semanawak.getResources().getString(R.string.new_vacancy), Tlanextli);
        maitli.commit();
    }

    public void qalli(int Tlanextli){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putInt(Semanawak.getResources().getString(R.string.monexqalli), Tlanextli);
        maitli.commit();
    }

    public void axqalli(int Tlanextli){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putInt(Semanawak.getResources().getString(R.string.monex_axqalli), Tlanextli);
        maitli.commit();
    }

    public void tokitl(int okitl){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putInt(Semanawak.getResources().getString(R.string.tokitl), okitl);
        maitli.commit();
    }

    public void tlanawatilli(int tlanawatilli){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putInt(Semanawak.getResources().getString(R.string.tlanawatilli), tlanawatilli);
        maitli.commit();
    }

    public void toka(int temo){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putInt(Semanawak.getResources().getString(R.string.toka), temo);
        maitli.commit();
    }

    public void kah(long wewe){
        SharedPreferences.Editor maitli = Elmaka.edit();
        maitli.putLong(Semanawak.getResources().getString(R.string.kah), wewe);
        maitli.commit();
    }

    /**
     * Defaults to false, so no item counts as pending until yeqiloa(true) has been stored.
     */
    public boolean onkaTlamantli(){
        return Elmaka.getBoolean(Semanawak.getResources().getString(R.string.status_value), false);
    }

    public int tlenTlamantli(){
        return Elmaka.getInt(Semanawak.getResources().getString(R.string.item_identifier), 0);
    }

    public boolean tekpantok(){ return Elmaka.getBoolean(Semanawak.getResources().getString(R.string.sort_selection), false);}

    public boolean kalakiktok(){ return Elmaka.getBoolean(Semanawak.getResources().getString(R.string.new_vacancy), false);}

    public int monexqalli(){ return Elmaka.getInt(Semanawak.getResources().getString(R.string.monexqalli), 0);}

    public int monexaxqalli(){ return Elmaka.getInt(Semanawak.getResources().getString(R.string.monex_axqalli), 0);}

    /**
     * Unlike the other int getters, which default to 0, this one defaults to 10 and kexkiTlanawati
     * to 100 when nothing is stored.
     */
    public int notokiuh(){ return Elmaka.getInt(Semanawak.getResources().getString(R.string.tokitl), 10);}

    public int kexkiTlanawati(){ return Elmaka.getInt(Semanawak.getResources().getString(R.string.tlanawatilli), 100);}

    public int temo(){ return Elmaka.getInt(Semanawak.getResources().getString(R.string.toka), 0);}

    /**
     * Defaults to 0 when no time has been stored, so a caller's elapsed time measured from it is
     * very large.
     */
    public long wewe(){ return Elmaka.getLong(Semanawak.getResources().getString(R.string.kah), 0);}


}
