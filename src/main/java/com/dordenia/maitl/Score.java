/*
 * Shows the results of a finished round and updates stored progress. It reads the correct count
 * and level from the starting Intent and turns the count into bonus points. When TlahtolQi reports
 * a pending new item, it adds 25 points, shows that item once and clears the flag. It also tracks
 * a streak of rounds that end within two minutes of each other. The bonuses are added through
 * Nehnemi, and the progress bar is set from Tlallia counts.
 */
package com.dordenia.maitl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Score extends AppCompatActivity {

    Nehnemi ninemi;
    Tlallia noTlal;
    private TextView score;
    private TextView mawizo;
    private TextView machiotl;
    private TextView sentlalli;
    private TextView axkan;
    private TextView oksepa;
    private ProgressBar tlaxtlawi;
    private TextView yanqikTlahtolli;
    private TlahtolQi tlahtolqi;
    private TextView machiome;
    private TextView tlamachiome;
    private ImageView yanqikIxkopinalli;
    /**
     * Bonus from the correct count, set by the branch chain below.
     */
    int extra;
    /**
     * 25 when a new item is announced, otherwise 0.
     */
    int yanqikMachiotl;
    int ixpowalli;
    int keskiNehnemi;
    /**
     * Streak bonus; stays 0 unless the previous round ended less than two minutes ago.
     */
    int oksepan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        ninemi = new Nehnemi();
        noTlal = new Tlallia();
        tlahtolqi = new TlahtolQi(getApplicationContext());


        //Find the views that will be shown
        yanqikTlahtolli = findViewById(R.id.new_item);
        yanqikIxkopinalli = findViewById(R.id.new_ixkopinalli);
        score = findViewById(R.id.tv_score);
        tlaxtlawi = findViewById(R.id.pb_progress);
        mawizo = findViewById(R.id.tv_extra);
        machiotl = findViewById(R.id.tv_machiotl);
        sentlalli = findViewById(R.id.tv_sentlallika);
        axkan = findViewById(R.id.tv_axkan);
        machiome = findViewById(R.id.tv_signs);
        tlamachiome = findViewById(R.id.tv_label);
        oksepa = findViewById(R.id.tv_oksepa);

        yanqikMachiotl = 0;
        oksepan=0;
        if( tlahtolqi.onkaTlamantli()){
            yanqikMachiotl = 25;
            yanqikTlahtolli.setVisibility(View.VISIBLE);
            yanqikIxkopinalli.setVisibility(View.VISIBLE);
            tlamachiome.setVisibility(View.INVISIBLE);
            machiome.setVisibility(View.INVISIBLE);
            yanqikTlahtolli.setText("Nueva seña!\n"+noTlal.Tlahtolmaka(tlahtolqi.tlenTlamantli()));
            // getIdentifier returns 0 when no drawable has that name, which selects the
            // grey_circle fallback.
            ixpowalli = getResources().getIdentifier("img_"+Integer.toString(tlahtolqi.tlenTlamantli()),"drawable",getPackageName());
            if(ixpowalli == 0){
                yanqikIxkopinalli.setImageResource(getResources().getIdentifier("grey_circle", "drawable",getPackageName()));
            }else{
                yanqikIxkopinalli.setImageResource(ixpowalli);
            }
            // Clears the flag and the stored id so the announcement appears only once.
            tlahtolqi.yeqiloa(false);
            tlahtolqi.tlaqiloa(0);
        }else {
            yanqikTlahtolli.setVisibility(View.INVISIBLE);
            yanqikIxkopinalli.setVisibility(View.INVISIBLE);
            tlamachiome.setVisibility(View.VISIBLE);
            machiome.setVisibility(View.VISIBLE);
            machiome.setText(Integer.toString(ninemi.keskiTlahtolme()));
        }

        // Get the Intent that started this activity and extract its values
        Intent intent = getIntent();
        // A missing extra reads as 0, which falls into the lowest branch below.
        int tlasomenki = intent.getIntExtra("com.dordenia.maitl.NUMBER", 0);
        int nivel = intent.getIntExtra("com.dordenia.maitl.LEVEL", 0);

        // 10 gives 10, 9 gives 5, 5 to 8 give 2, and below 5 gives 0. A count above 10 matches no
        // branch, leaving extra at its field value and the background unchanged.
        if (tlasomenki == 10){
            extra = 10;
            score.setBackgroundColor(getResources().getColor(R.color.rightColor));
        }else if (tlasomenki == 9){
            extra = 5;
            score.setBackgroundColor(getResources().getColor(R.color.rightColor));
        } else if (tlasomenki < 9 && tlasomenki >= 5){
            extra = 2;
            score.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (tlasomenki < 5){
            extra = 0;
            score.setBackgroundColor(Color.GRAY);
        }

        // Seconds since the time stored at the previous round. Storing now before the check makes
        // the next round measure from this one. With nothing stored the base is 0, so the gap is
        // huge and the streak resets.
        long tlanawatilli = System.currentTimeMillis();
        long tokitl = (tlanawatilli- tlahtolqi.wewe())/1000;
        tlahtolqi.kah(tlanawatilli);
        if(tokitl< 2*60){
            // The streak counter rises by one per quick round and stops at 5; counts 1 to 5 map to
            // 1, 2, 3, 5 and 10.
            if(tlahtolqi.temo() <5)tlahtolqi.toka(tlahtolqi.temo()+1);
            switch (tlahtolqi.temo()) {
                case 1:
                    oksepan = 1;
                    break;
                case 2:
                    oksepan = 2;
                    break;
                case 3:
                    oksepan = 3;
                    break;
                case 4:
                    oksepan = 5;
                    break;
                case 5:
                    oksepan = 10;
                    break;
                default:
                    oksepan = 0;
                    break;
            }
        }else{tlahtolqi.toka(0);}

        // Score text is ten times the correct count, e.g. 9 gives 90.
        score.setText(Integer.toString(tlasomenki*10));
        mawizo.setText("+"+extra);
        machiotl.setText("+"+yanqikMachiotl);
        sentlalli.setText(Integer.toString(ninemi.AxkanTlaxtlawi()+extra+yanqikMachiotl));
        axkan.setText("Nivel:"+nivel);
        oksepa.setText("+"+oksepan);
        // Adds only extra and the new-item bonus; the total shown above is computed before this
        // call.
        ninemi.Tlaxtlawia(extra+yanqikMachiotl);
        if(noTlal.Kipia(0)){
            // keskiTlahtolme is scaled against keskiMonextia onto 80, e.g. 30 of 60 gives 40. The
            // stored tlanawatilli value then becomes keskiTlanawatilpoliuh plus one.
            tlaxtlawi.setProgress((int)Math.ceil((ninemi.keskiTlahtolme()*80)/(noTlal.keskiMonextia())));
            tlahtolqi.tlanawatilli(noTlal.keskiTlanawatilpoliuh()+1);
        }else{
            // Starts at 80 and adds a part of 20 taken from kexkiTlanawati (100 when unset) minus
            // keskiTlanawatilpoliuh, divided by kexkiTlanawati.
            keskiNehnemi = 80;
            keskiNehnemi += Math.ceil((tlahtolqi.kexkiTlanawati()
                    - noTlal.keskiTlanawatilpoliuh())/ tlahtolqi.kexkiTlanawati()*20);
            tlaxtlawi.setProgress(keskiNehnemi);
        }
    }

    /**
     * Return to the activity that initiated this one.
     */
    public void nextBundle(View view) {
        finish();
    }

}
