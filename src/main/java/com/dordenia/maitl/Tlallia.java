/*
 * Wraps calls on the shared MainActivity.noTlahtol DAO: most methods just pass single texts,
 * Sintli lists, counts or flags through, while QiOknepa does the real work. QiOknepa folds the
 * counts from the Tlanextli row into the current Sintli, lowers that Sintli's tlanawatilli and
 * kalli, and saves it. It then picks a candidate ID list from DAO-wide counts, adjusts the chosen
 * Sintli, and resets the Tlanextli row to point at the chosen ID. The class keeps no state of its
 * own, and its data methods need MainActivity.noTlahtol to be set before they are called.
 */
package com.dordenia.maitl;

import android.content.Context;

import java.util.List;

public class Tlallia {
    public Tlallia(){
    }

    public void tlenOkachi(){

    }
    public String Tlahtolmaka(int Tlapowalli) {
        return MainActivity.noTlahtol.Tlahtolmedao().getTlahtolli(Tlapowalli);
    }

    public List<Sintli> NochiTlahtolli(){
        return(MainActivity.noTlahtol.Tlahtolmedao().getTlahtolme());
    }

    public List<Sintli> TekTlahtolli(){
        return(MainActivity.noTlahtol.Tlahtolmedao().getTekpantok());
    }

    public int TlapowalTlahtolli(int tlapowalli){
        return(MainActivity.noTlahtol.Tlahtolmedao().getTekpana(tlapowalli));
    }

    /**
     * TlamanKisa is the current item ID, Yanqik selects the getTlahtolIDs(0) path plus the toQi
     * write, and Nochin only matters through its parity. Returns the ID chosen as next.
     */
    public int QiOknepa(int TlamanKisa, boolean Yanqik, boolean OnkaWewetl, int Nochin, Context Semanawak){
        // next italiloni
        int ITlahtolli=0;

        int[] Tlapowalme = {};
        TlahtolQi toQi=new TlahtolQi(Semanawak);

        Tlanextli tlanexIkatlahtolli = MainActivity.noTlahtol.Tlahtolmedao().getTlanexIkatlahtolli(TlamanKisa);
        Sintli tlaxotlalli = MainActivity.noTlahtol.Tlahtolmedao().getTlaxotlalli(TlamanKisa);
        // The kisa value is captured here so the decrements below use the Tlanextli row's own
        // count, not the summed total written into the Sintli on the next lines.
        int kisa = tlanexIkatlahtolli.getKisa();

        tlaxotlalli.setKisa(tlaxotlalli.getKisa()+tlanexIkatlahtolli.getKisa());
        tlaxotlalli.setQalli(tlaxotlalli.getQalli()+tlanexIkatlahtolli.getQalli());
        // This guard prevents division by zero; for example, qalli 6 over kisa 8 stores atl 0.75.
        if (tlaxotlalli.getKisa()>0)
            tlaxotlalli.setAtl((float)tlaxotlalli.getQalli()/tlaxotlalli.getKisa());
        tlaxotlalli.setPehpena(2);

        // to reduce tlanawatilli by kisa
        boolean omPehTlanawati;
        int tlanawatilli = tlaxotlalli.getTlanawatilli();
        // The decrement clamps at zero, so tlanawatilli 3 with kisa 5 becomes 0; omPehTlanawati
        // records whether any tlanawatilli was pending before this call.
        if (tlanawatilli != 0){
            if (tlanawatilli >= kisa)
                tlanawatilli-=kisa;
            else
                tlanawatilli=0;
            tlaxotlalli.setTlanawatilli(tlanawatilli);
            omPehTlanawati = true;
        }else
            omPehTlanawati = false;

        // to reduce kalli by kisa, keeping the previous kalli
         int kalli = tlaxotlalli.getKalli();
         // omKalli stays 0 when kalli was already 0, and the local kalli keeps the old value for
         // the kalli arithmetic further down.
         int omKalli = 0;
            if (kalli != 0){
                if (kalli >= kisa)
                    omKalli = kalli - kisa;
                else
                    omKalli=0;
                tlaxotlalli.setKalli(omKalli);
            }

        // to update tlaxotlalli
        MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(tlaxotlalli);
        int kexkiTlanawatilli = MainActivity.noTlahtol.Tlahtolmedao().getKexkiTlanawatilli();
        int kexkiKalli = MainActivity.noTlahtol.Tlahtolmedao().getKexkiKalli();
        boolean AzaXweli = !Yanqik;
        //italiloni tlachihwali
        if (!Yanqik) {
            // When both DAO counts are nonzero, an even Nochin takes the tlanawatilli IDs and an
            // odd one takes getTlahtolIDs(2); with only one count nonzero, an even Nochin takes
            // that count's list.
            int rand = Nochin%2;
            if (kexkiTlanawatilli == 0 && kexkiKalli == 0) {
                Tlapowalme = MainActivity.noTlahtol.Tlahtolmedao().getTlahtolIDs(2);
            }else{
                if (rand == 0){
                    if (kexkiTlanawatilli != 0 && kexkiKalli == 0 ){
                        Tlapowalme = MainActivity.noTlahtol.Tlahtolmedao().getTlanawatiIDs();
                    } else if (kexkiTlanawatilli == 0 && kexkiKalli != 0){
                        Tlapowalme = MainActivity.noTlahtol.Tlahtolmedao().getKalliIDs();
                    } else if (kexkiTlanawatilli != 0 && kexkiKalli != 0){
                        if (rand == 0) {
                            Tlapowalme = MainActivity.noTlahtol.Tlahtolmedao().getTlanawatiIDs();
                        } else{
                            Tlapowalme = MainActivity.noTlahtol.Tlahtolmedao().getKalliIDs();
                        }
                    }
                } else{
                    Tlapowalme = MainActivity.noTlahtol.Tlahtolmedao().getTlahtolIDs(2);
                }
            }
        } else{
            Tlapowalme = MainActivity.noTlahtol.Tlahtolmedao().getTlahtolIDs(0);
        }
            // If the DAO returns an empty array, indexing it here throws
            // ArrayIndexOutOfBoundsException.
            ITlahtolli = Tlapowalme[0];
        // The current ID is skipped only when a second candidate exists, so a single-element list
        // holding TlamanKisa returns the same ID again.
        if ((ITlahtolli == TlamanKisa)&&(Tlapowalme.length>1))
            ITlahtolli = Tlapowalme[1];

        // to check if the tlahtolli needs tlanawatilli
        Sintli tlaxotlalli2 = MainActivity.noTlahtol.Tlahtolmedao().getTlaxotlalli(ITlahtolli);
        int calAtl = tlaxotlalli2.getTlanawatilli();
        // This runs on the Yanqik path or when tlanawatilli was pending, and only if getKeski is
        // nonzero. The rounding sends 2.5 to 2 and 2.6 to 3.
        if (((!AzaXweli)||(omPehTlanawati))&&(MainActivity.noTlahtol.Tlahtolmedao().getKeski()!=0)){
            double tlanawatl = MainActivity.noTlahtol.Tlahtolmedao().getTlalnawatl();
            calAtl = (int) tlanawatl;
            if (tlanawatl>calAtl+0.5)
                calAtl+=1;
            int simi = MainActivity.noTlahtol.Tlahtolmedao().getSimi();
            if (AzaXweli) {
                // For example, calAtl 5, summed kisa 2 and reduced tlanawatilli 1 give 2, or 3
                // when simi equals 5; a positive result is added to the current item's
                // tlanawatilli.
                int omSimi = calAtl - (tlaxotlalli.getKisa() + tlanawatilli);
                if (simi == calAtl)
                    omSimi+=1;
                if (omSimi>0) {
                    tlaxotlalli.setTlanawatilli(tlaxotlalli.getTlanawatilli() + omSimi);
                    MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(tlaxotlalli);
                }
                calAtl = tlaxotlalli2.getTlanawatilli();
            }
        }

        // set AzaXweli tlahtolli
        if((AzaXweli)&&(!omPehTlanawati)){
            double tlanawatl = MainActivity.noTlahtol.Tlahtolmedao().getTlalnawatl();
            int TlalnawatiIhkuak =  (int) tlanawatl;
            if(tlanawatl>TlalnawatiIhkuak+0.5)
                TlalnawatiIhkuak+=1;
            float Azalan = MainActivity.noTlahtol.Tlahtolmedao().getAzalan();
            int simi = MainActivity.noTlahtol.Tlahtolmedao().getSimi();
            float Asimi = MainActivity.noTlahtol.Tlahtolmedao().getAsimi();
            if ((tlaxotlalli.getKisa()>TlalnawatiIhkuak)&&(tlaxotlalli.getAtl()<Azalan)){
                // kox scales atl linearly between Asimi and Azalan; atl 0.5 with Asimi 0.2, Azalan
                // 0.8 and a rounded value of 10 gives (0.3/0.6)*10 = 5.
                int kox = (int)((tlaxotlalli.getAtl()-Asimi)/(Azalan-Asimi)*TlalnawatiIhkuak);
                // On the first pass, kalli is set to kox; after that it grows only by the rise of
                // kox over the stored Ilnamiktli. The result goes to the chosen item, not the
                // current one.
                if (tlaxotlalli.getOnkakalli()==0){
                    tlaxotlalli.setOnkakalli(1);
                    kalli = kox;
                } else if (kox>tlaxotlalli.getIlnamiktli()){
                    kalli+=kox-tlaxotlalli.getIlnamiktli();
                }
                tlaxotlalli.setIlnamiktli(kox);
                MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(tlaxotlalli);
                tlaxotlalli2.setKalli(kalli);
            } else if (simi>0){
                tlaxotlalli.setKalli(omKalli);
                tlaxotlalli.setOmtlanawatilli(simi);
                MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(tlaxotlalli);
            }
        }

        //to Update tlaxotlalli for Tlahtolli
        tlaxotlalli2.setTlanawatilli(calAtl);
        tlaxotlalli2.setPehpena(1);
        MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(tlaxotlalli2);

        //to Update tlanawatiIkatlahtolli
        tlanexIkatlahtolli.setTlahtolli(ITlahtolli);
        tlanexIkatlahtolli.setKisa(0);
        tlanexIkatlahtolli.setQalli(0);
        tlanexIkatlahtolli.setWeyak(0);
        tlanexIkatlahtolli.setPantli(0);
        MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(tlanexIkatlahtolli);

        //to Update QiTlahtolli
        if(Yanqik){
            toQi.tlaqiloa(ITlahtolli);
        }
        return(ITlahtolli);
    }

    /**
     * Returns true only when the stored pehpena is positive, which covers both the 1 and 2 values
     * QiOknepa writes.
     */
    public boolean Kipia(int Kateh){
        return MainActivity.noTlahtol.Tlahtolmedao().getPehpena(Kateh)>0;
    }
    public int keskiMonextia(){
        return(MainActivity.noTlahtol.Tlahtolmedao().getKexkiMonextia());
    }
    public int keskiTlanawatilpoliuh(){
        return(MainActivity.noTlahtol.Tlahtolmedao().getTlanawatilpoliuh());
    }
}
