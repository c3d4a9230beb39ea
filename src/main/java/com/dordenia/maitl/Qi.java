/*
 * Holds per-item statistics for KexkiTlahtolli items loaded from the DAO reached through
 * MainActivity.noTlahtol, and derives weights and picks from them. Wika fills the parallel arrays
 * and turns each item's stored weight into a cumulative table. Tlapowalmaka searches that table to
 * map a value in [0,1) to an item index. Temoa reloads, computes each item's ratio Qalli/Kisa,
 * turns the ratios into new weights that favour low ratios, and records summary fields;
 * Tlahtoltema writes those weights back, so it must run after Temoa. onkaTlamankisa and
 * onkaPowalli store a chosen index in a field, and Axkanchiwa writes Weyak values back and resets
 * one item.
 */
package com.dordenia.maitl;

public class Qi {
    public int[] TlamantliID;
    public int[] Tlahtolme;
    public int[] Weyak;
    /**
     * Cumulative bounds, one entry longer than the item arrays: Pantli[i] is the sum of
     * Axkan[0..i-1] and the last entry is forced to 1.0, so item i owns the band [Pantli[i],
     * Pantli[i+1]).
     */
    public float[] Pantli;
    public float[] Axkan;
    public int[] Kisa;
    public int[] Qalli;
    /**
     * Filled per item from Tlahtolme inside onkaTlamankisa; no other method reads or writes it.
     */
    private int[] Tlanawatilli;
    public float Ahkopa;
    public int KeskiNelkisa;
    public int Tlamankisa;
    public int Powalli;
    public int OkachiAhkopa;
    public int KexkiTlahtolli;
    public int OkachiTlanextli;
    /**
     * Nelkisa and Tlanesi are allocated only in Temoa, so Tlahtoltema needs Temoa to have run
     * first.
     */
    private float[] Nelkisa;
    private float[] Tlanesi;
    public int Wewetl;
    public int OkachiWewetl;
    public boolean OnkaWewetl;

    public Qi(int KexkiTlamantli){
        KexkiTlahtolli = KexkiTlamantli;
        TlamantliID = new int[KexkiTlahtolli];
        Tlahtolme = new int[KexkiTlahtolli];
        Weyak = new int[KexkiTlahtolli];
        Pantli = new float[KexkiTlahtolli+1];
        Axkan = new float[KexkiTlahtolli];
        Kisa = new int[KexkiTlahtolli];
        Qalli = new int[KexkiTlahtolli];
        Tlanawatilli = new int[KexkiTlahtolli];
    }

    /**
     * Returns the last i whose band holds wewetl; with bounds {0, 0.2, 0.5, 1.0}, 0.6 gives 2. A
     * value below 0 or at least 1.0 matches no band and gives 0. The local Tlamankisa hides the
     * field, which stays unchanged.
     */
    public int Tlapowalmaka(float wewetl){
        int Tlamankisa =0;
        for(int i =0;i<Pantli.length-1;i++) {
            if (wewetl >= Pantli[i] && wewetl < Pantli[i + 1]) {
                Tlamankisa = i;
            }
        }
        return Tlamankisa;
    }

    public void Wika(){
        int i = 0;
        // Entries follow the order of the returned list; the stored Pantli of each row goes into
        // Axkan, not Pantli.
        for(Tlanextli tlanextli: MainActivity.noTlahtol.Tlahtolmedao().getTlanextime()){
            TlamantliID[i]= tlanextli.getTlamantliID();
            Tlahtolme[i]= tlanextli.getTlahtolli();
            Weyak[i] = tlanextli.getWeyak();
            Axkan[i]= tlanextli.getPantli();
            Kisa[i] = tlanextli.getKisa();
            Qalli[i] = tlanextli.getQalli();
            i++;
        }
        Pantli[0] = 0;
        // Builds the running sum, e.g. Axkan {0.2, 0.3, 0.5} gives {0, 0.2, 0.5, 1.0}; pinning the
        // last bound to 1.0 keeps float drift from leaving a gap at the top.
        for(i=1;i<Axkan.length;i++){
            Pantli[i] = Pantli[i-1]+Axkan[i-1];
        }
        Pantli[Pantli.length -1] = 1.0f;
    }

    public void Axkanchiwa(int TlamantliPowalli, int KisaPowalli, int QalliPowalli){
        Tlanextli nexTlanextli;
        for(int i =0;i< KexkiTlahtolli;i++){
            nexTlanextli = MainActivity.noTlahtol.Tlahtolmedao().getTlanexIkaID(TlamantliID[i]);
            nexTlanextli.setWeyak(Weyak[i]);
            MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(nexTlanextli);
        }
        // Written after the loop, so this item's Weyak ends at 0 even if the loop just stored its
        // array value.
        nexTlanextli = MainActivity.noTlahtol.Tlahtolmedao().getTlanexIkaID(TlamantliPowalli);
        nexTlanextli.setTlamantliID(TlamantliPowalli);
        nexTlanextli.setWeyak(0);
        nexTlanextli.setKisa(KisaPowalli);
        nexTlanextli.setQalli(QalliPowalli);
        MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(nexTlanextli);
    }

    /**
     * Each weight comes out as (1 + 2·(Atl[i] − 1/N))/N, favouring items with a low Qalli/Kisa
     * ratio. Trace with ratios 0.5 and 1.0: Wewetl 0.5, 0; Atl 1, 0; mean 0.5; Qi 0.2, 0.0;
     * Tlanesi 1.0, 0.0.
     */
    public void Temoa(){
        KeskiNelkisa = 0;
        Ahkopa = 0;
        OkachiWewetl=0;
        OnkaWewetl = false;
        Nelkisa = new float[KexkiTlahtolli];
        Tlanesi = new float[KexkiTlahtolli];
        float[] Wewetl = new float[KexkiTlahtolli];
        float[] Atl = new float[KexkiTlahtolli];
        float[] AtlMoMonextia = new float[KexkiTlahtolli];
        float[] Qi = new float[KexkiTlahtolli];
        Wika();
        for(int i=0;i<Kisa.length;i++){
            if(Kisa[i] != 0) Nelkisa[i] = (float)Qalli[i]/Kisa[i];else Nelkisa[i]=0;
        }
        float suma=0;
        for(int i=0;i<KexkiTlahtolli;i++){
            Wewetl[i] = 1-Nelkisa[i];
            suma += Wewetl[i];
        }
        float Pohtli = suma;
        suma = 0;
        for(int i=0;i<KexkiTlahtolli;i++){
                // When every ratio is 1 the sum is 0, all Atl stay 0, and each final weight
                // becomes 1/N.
                if(Pohtli !=0)Atl[i] = Wewetl[i]/Pohtli;else Atl[i]=0;
                suma += Atl[i];
        }float meana=suma/KexkiTlahtolli;
        for(int i=0;i<KexkiTlahtolli;i++){
            AtlMoMonextia[i] = Atl[i]-meana;
        }
        suma=0;
        for(int i=0;i<KexkiTlahtolli;i++){
            Qi[i] = AtlMoMonextia[i] * 0.2F + 0.1F;
            suma+=Qi[i];
        }
        for(int i=0;i<Tlanesi.length;i++){
            Tlanesi[i] = Qi[i]/suma;
        }
        // suma now holds the ratio of the current pick. Among items with ratio at least 0.8, the
        // highest Kisa goes to OkachiAhkopa. An item below 0.8 replaces it only when its Kisa
        // equals that maximum and its ratio is higher. OkachiAhkopa and OkachiTlanextli are not
        // reset, so they keep older values when nothing matches.
        suma = 0;
        for(int i =0;i<Nelkisa.length;i++){
            if(Nelkisa[i]>=0.8){
                KeskiNelkisa++;
                if(Kisa[i] >Ahkopa) {
                    Ahkopa = Kisa[i];
                    OkachiTlanextli = Kisa[i];
                    OkachiAhkopa = i;
                    suma = Nelkisa[i];
                }
            }else{
                if(Kisa[i]==Ahkopa && Nelkisa[i] >suma){
                    OkachiTlanextli = Kisa[i];
                    OkachiAhkopa=i;
                    suma=Nelkisa[i];
                }
            }
            // Keeps the first index with the largest Kisa; OnkaWewetl ends true exactly when that
            // largest Kisa exceeds 5.
            if(Kisa[i]>OkachiWewetl) {
                OkachiWewetl = Kisa[i];
                this.Wewetl = i;
                if(Kisa[i]>5)OnkaWewetl = true;
            }
        }
    }

    /**
     * Stores in Tlamankisa the index with the highest Kisa minus an offset, keeping the first on
     * ties, and returns whether any item qualified. When getTlalnawatl is below 20, every item
     * uses offset 5 and needs Kisa above 1. Otherwise, Tlanawatilli 0 uses offset 3 and needs Kisa
     * above 0; at least half the count uses 7 and needs Kisa above 2; the rest use 5. With a count
     * of 30, Kisa 4 at 0 scores 1 and Kisa 9 at 20 scores 2, so the second wins.
     */
    public boolean onkaTlamankisa(){
        boolean tlamantli = false;
        int Qahhia = 0;
        int SninkPowalli = (int)MainActivity.noTlahtol.Tlahtolmedao().getTlalnawatl();
        for(int i = 0;i< KexkiTlahtolli;i++){
            Tlanawatilli[i] = MainActivity.noTlahtol.Tlahtolmedao().getTlanawatilli(Tlahtolme[i]);
            if(SninkPowalli <20){
                if(Kisa[i]<=1)continue;
                if(!tlamantli){
                    Tlamankisa = i;
                    Qahhia = Kisa[i]-5;
                    tlamantli = true;
                }else if(Qahhia <(Kisa[i]-5)){
                    Tlamankisa = i;
                    Qahhia = Kisa[i]-5;
                }
            }else {
                if (Tlanawatilli[i] == 0) {
                    if(Kisa[i]<=0)continue;
                    if (!tlamantli) {
                        Tlamankisa = i;
                        Qahhia = Kisa[i] - 3;
                        tlamantli = true;
                    } else if (Qahhia < (Kisa[i] - 3)) {
                        Tlamankisa = i;
                        Qahhia = Kisa[i] - 3;
                    }
                } else if (Tlanawatilli[i] >= SninkPowalli / 2) {
                    if(Kisa[i]<=2)continue;
                    if (!tlamantli) {
                        Tlamankisa = i;
                        Qahhia = Kisa[i] - 7;
                        tlamantli = true;
                    } else if (Qahhia < (Kisa[i] - 7)) {
                        Tlamankisa = i;
                        Qahhia = Kisa[i] - 7;
                    }
                } else {
                    if(Kisa[i]<=1)continue;
                    if (!tlamantli) {
                        Tlamankisa = i;
                        Qahhia = Kisa[i] - 5;
                        tlamantli = true;
                    } else if (Qahhia < (Kisa[i] - 5)) {
                        Tlamankisa = i;
                        Qahhia = Kisa[i] - 5;
                    }
                }
            }
        }
        return tlamantli;
    }

    /**
     * Stores in Powalli the first index with the largest Weyak above 20; returns false and leaves
     * Powalli unchanged when no Weyak exceeds 20.
     */
    public boolean onkaPowalli(){
        boolean tlamantli = false;
        int Qahhia = 0;
        for(int i = 0;i< KexkiTlahtolli;i++){
            if(Weyak[i]<=20)continue;
            if(!tlamantli){
                Powalli = i;
                Qahhia = Weyak[i];
            }else if(Qahhia<Weyak[i]){
                Powalli = i;
                Qahhia = Weyak[i];
            } tlamantli = true;
        }
        return tlamantli;
    }

    /**
     * Saves each weight from Temoa as that item's stored Pantli, which the next Wika reads into
     * Axkan.
     */
    public void Tlahtoltema(){
        Tlanextli nexTlanextli;
        for(int i = 0;i< KexkiTlahtolli;i++){
            nexTlanextli = MainActivity.noTlahtol.Tlahtolmedao().getTlanexIkaID(TlamantliID[i]);
            nexTlanextli.setPantli(Tlanesi[i]);
            MainActivity.noTlahtol.Tlahtolmedao().UpdateTlahtolli(nexTlanextli);
        }
    }

}
