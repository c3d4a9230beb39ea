package com.dordenia.maitl;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The credits screen, started from the main menu.
 */
public class Credits extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
    }
}
