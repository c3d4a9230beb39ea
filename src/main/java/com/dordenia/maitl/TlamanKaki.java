package com.dordenia.maitl;

// Passes item clicks from the recyclerview to the activity
public interface TlamanKaki {
    /**
     * Tlapowalli is the item's TlahtolID; Yehuantli is whether the row was bound as picked.
     */
    void tlamanPehpena(int Tlapowalli, boolean Yehuantli);
}
