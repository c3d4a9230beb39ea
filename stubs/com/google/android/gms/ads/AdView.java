// Stand-in for the ad library's banner view (no registry here serves it, and an ad service is not
// rebuilt): a plain grey strip that layouts can hold. It loads and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
        setText("Anuncio");
    }

    public void loadAd(AdRequest request) {
    }
}
