/*
 * Shows a yes/no AlertDialog and forwards the user's choice to the hosting activity as one
 * boolean. onAttach stores the host as the listener before Android calls onCreateDialog, so both
 * buttons can call it directly; the dialog itself keeps no other state and does no erasing.
 */
package com.dordenia.maitl;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks before all progress is erased. The hosting activity gets the answer through
 * TlahtlanilKaki: true for yes, false for no.
 */
public class PoliwiTlahtlanilistli extends DialogFragment {

    public interface TlahtlanilKaki {
        void ilnamikPehpena(boolean ilnamikilistli);
    }

    /**
     * Set on each attach from the host context; every button handler calls through it.
     */
    private TlahtlanilKaki tlahtlanilKaki;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The hosting activity must implement TlahtlanilKaki, otherwise this cast throws
        // ClassCastException as soon as the dialog attaches.
        tlahtlanilKaki = (TlahtlanilKaki) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage("¿Borrar todo el progreso?")
                .setPositiveButton("Sí", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog dismisses itself after a button press, so each answer
                        // reaches the host at most once per showing.
                        tlahtlanilKaki.ilnamikPehpena(true);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tlahtlanilKaki.ilnamikPehpena(false);
                    }
                })
                .create();
    }
}
