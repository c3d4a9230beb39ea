/*
 * Shows the entry whose number arrives in the "com.dordenia.maitl.NUMBER" extra, defaulting to 0.
 * Its text comes from Tlallia.Tlahtolmaka, its image from a drawable named img_<n> (with
 * grey_circle as the fallback), and its video from a raw resource named video_<n> when one exists.
 * The activity also loads a banner ad. onRestart rebuilds the video URI and starts playback again,
 * and oksepa replays it.
 */
package com.dordenia.maitl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Item extends AppCompatActivity {
    ImageView ixkopinalli;
    VideoView tlamawisolli;
    TextView tokaitl;
    int ixpowalli;
    /**
     * onCreate appends the package name and "/" to this prefix, and a raw resource id is then
     * appended to form the video URI.
     */
    String nelIxkopinalli = "android.resource://";
    int tlapowalli;
    AdView tlanexti;
    int ulixkopinalli;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tlallia TlaTlal = new Tlallia();
        setContentView(R.layout.activity_item);
        this.tokaitl = findViewById(R.id.txt_name);
        this.ixkopinalli = findViewById(R.id.img_tlamantli);
        this.tlamawisolli = findViewById(R.id.tlamawisolli);
        Intent intent = getIntent();
        this.tlapowalli = intent.getIntExtra("com.dordenia.maitl.NUMBER", 0);
        this.tokaitl.setText(TlaTlal.Tlahtolmaka(this.tlapowalli));
        // getIdentifier returns 0 when there is no such drawable. For example, number 17 looks up
        // "img_17", and if it is missing the grey_circle image is shown.
        this.ixpowalli = getResources().getIdentifier("img_" + Integer.toString(this.tlapowalli), "drawable", getPackageName());
        if (this.ixpowalli == 0) {
            this.ixkopinalli.setImageResource(getResources().getIdentifier("grey_circle", "drawable", getPackageName()));
        } else {
            this.ixkopinalli.setImageResource(this.ixpowalli);
        }
        this.nelIxkopinalli += getPackageName() + "/";
        // When no "video_<n>" raw resource exists, the id is 0 and the video view never gets a
        // URI.
        this.ulixkopinalli = getResources().getIdentifier("video_" + Integer.toString(this.tlapowalli), "raw", getPackageName());
        if (this.ulixkopinalli != 0) {
            this.tlamawisolli.setVideoURI(Uri.parse(this.nelIxkopinalli + Integer.toString(this.ulixkopinalli)));
            this.tlamawisolli.start();
        }
        // The initialization listener is empty, and the ad request below is made right away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.tlanexti = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.tlanexti.loadAd(adRequest);
    }

    public void oksepa(View view) {
        this.tlamawisolli.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The prefix is reassigned rather than appended to, because onCreate already added the
        // package name and appending again would repeat it.
        this.nelIxkopinalli = "android.resource://" + getPackageName() + "/";
        this.ulixkopinalli = getResources().getIdentifier("video_" + Integer.toString(this.tlapowalli), "raw", getPackageName());
        if (this.ulixkopinalli != 0) {
            this.tlamawisolli.setVideoURI(Uri.parse(this.nelIxkopinalli + Integer.toString(this.ulixkopinalli)));
            this.tlamawisolli.start();
        }
    }
}
