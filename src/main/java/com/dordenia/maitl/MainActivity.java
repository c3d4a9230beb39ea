/*
 * Runs a picture quiz. Each round draws two to five candidate items from Nikqi, shows them as
 * square image buttons stacked in a vertical constraint chain, and plays a raw video for the
 * answer, which is the slot at Nelli in Qalka. A touch inside a button scores the round, updates
 * Nikqi's counters and schedule, and records the result through Ninemi and tlahtolqi. A one-second
 * timer then rebuilds the buttons for the next round. The fields Qalka, Nelli, Yawalli and btn
 * must stay in step: Tlanextia fills Qalka and Nelli, ixkopinNextia sizes btn from Yawalli, and
 * the touch handler reads all of them.
 */
package com.dordenia.maitl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.room.Room;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements PoliwiTlahtlanilistli.TlahtlanilKaki {

    /**
     * Public and static, so other classes can reach the Room database without this activity
     * instance; it stays null until onCreate builds it.
     */
    public static Tlahtolme noTlahtol;
    /**
     * One button per slot of the current round; ixkopinNextia replaces the whole array each round.
     */
    ImageButton[] btn;
    /**
     * Index into Nikqi's tables for each slot; Qalka[Nelli] is the answer, and Nikqi.Tlahtolme of
     * an entry names its img_ and video_ resources.
     */
    int[] Qalka;
    /**
     * Progress value posted to the bar by the simulation thread; it runs from 0 up to 15000 / 150
     * = 100.
     */
    int oknepatika = 0;
    final int AWEYAK = 100;
    /**
     * Request code for the create-document intent, matched again in onActivityResult.
     */
    private static final int CREATE_FILE = 1;
    public static final String EXTRA_MESSAGE = "com.dordenia.maajtolli.MESSAGE";
    public static final String EXTRA_NUMBER = "com.dordenia.maitl.NUMBER";
    public static final String EXTRA_LEVEL = "com.dordenia.maitl.LEVEL";
    Qi Nikqi;
    Nehnemi Ninemi;
    Tlallia noTlal;
    Random r = new Random();
    ConstraintSet cSet;
    /**
     * Nelli is the answer's slot. KexkiTlamantli is passed to Qi, marks unfilled slots in
     * Tlanextia and is passed to NochinPoliwi on reset. Yawalli is the slot count, from 2 to 5.
     */
    int Nelli, KexkiTlamantli = 10, Yawalli = 5;
    ConstraintLayout cLayout;

    VideoView Video;
    ImageButton Oksepa, Tlanextia;
    private TlahtolQi tlahtolqi;
    AudioManager tokitl;
    MediaPlayer positiveSound, negativeSound;
    Calendar axkan;
    int yanqiktlamantli;
    SimpleDateFormat df;
    /**
     * monextia is true while Show's review view is up. tekiti is true from an accepted answer
     * until the timer has built the next round, so touches in between are ignored.
     */
    boolean monextia, tekiti;
    ProgressBar oknepa;
    TextView cnt_result, cnt_correct, cnt_total, cnt_points;
    ImageView qalIxkopinalli, axqalIxkopinalli, senIxkopinalli;
    AdView tlanexti;
    /**
     * Created together with the activity on the main thread, so runnables the simulation thread
     * posts here touch views on that thread.
     */
    Handler qi = new Handler();
    int okachitokitl;
    /**
     * onCreate appends the package name and a slash once, so each video URI is this prefix plus a
     * raw resource id.
     */
    String nelIxkopinalli = "android.resource://";
    /**
     * getIdentifier returns 0 when no resource has the name, and the code tests for 0 before using
     * either id.
     */
    int ixpowalli, ulixkopinalli;


    /**
     * Nikqi must exist and Wika must be called before ixkopinNextia, because Tlanextia reads
     * Nikqi's tables. The first video lookup must follow ixkopinNextia, because it reads
     * Qalka[Nelli].
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tlahtolqi = new TlahtolQi(getApplicationContext());
        // Keeps the screen on while the quiz is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        positiveSound = MediaPlayer.create(this, R.raw.qalli);
        negativeSound = MediaPlayer.create(this, R.raw.aqalli);

        tekiti = false;
        monextia = false;
        Video = findViewById(R.id.video);
        cLayout = findViewById(R.id.imagesLayout);
        Oksepa = findViewById(R.id.ibtn_again);
        Tlanextia = findViewById(R.id.ibtn_watch);
        qalIxkopinalli = findViewById(R.id.img_right);
        axqalIxkopinalli = findViewById(R.id.img_wrong);
        senIxkopinalli = findViewById(R.id.img_correct);
        oknepa = findViewById(R.id.pb_do);
        cnt_correct = findViewById(R.id.tv_correct);//respuestas acertadas
        cnt_total = findViewById(R.id.tv_total);//este son las lecciones
        cnt_points = findViewById(R.id.tv_points);
        cnt_result = findViewById(R.id.tv_result);//aqui nos dice si aciertas o erras

        // allowMainThreadQueries lets the UI thread run queries. createFromAsset seeds a new
        // database from the bundled file, and the five migrations step the schema from version 1
        // up to 6.
        noTlahtol = Room.databaseBuilder(getBaseContext(), Tlahtolme.class, "Tlahtolli.db")
                .allowMainThreadQueries()
                .createFromAsset("databases/Tlahtolme.db")
                .addMigrations(Tlahtolme.MIGRATION_1_2)
                .addMigrations(Tlahtolme.MIGRATION_2_3)
                .addMigrations(Tlahtolme.MIGRATION_3_4)
                .addMigrations(Tlahtolme.MIGRATION_4_5)
                .addMigrations(Tlahtolme.MIGRATION_5_6)
                .build();
        Ninemi = new Nehnemi();
        cnt_correct.setText(String.valueOf(Ninemi.AxkanQalli()) + "/" + String.valueOf(Ninemi.AxkanKexki()));
        cnt_points.setText(Integer.toString(Ninemi.AxkanTlaxtlawi()));
        // The level is total answers divided by 100, rounded up: 250 answers give ceil(2.5) = 3,
        // 100 give 1 and 0 give 0.
        cnt_total.setText(Integer.toString((int) Math.ceil(Ninemi.Nochin() / 100f)));//hasta aqui han sido las asignaciones de inicializacion
        tokitl = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        okachitokitl = tokitl.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        noTlal = new Tlallia();
        Nikqi = new Qi(KexkiTlamantli);
        Nikqi.Wika();

        // true marks the first round, so Tlanextia has no previous answer to avoid.
        ixkopinNextia(Ninemi.Nochin(), true);

        //reproductor de videos tipo raw resources
        nelIxkopinalli += getPackageName() + "/";
        // The video name is "video_" plus the answer's value, so the value 42 looks up the raw
        // resource video_42.
        ulixkopinalli = getResources().getIdentifier(
                "video_" + Integer.toString(Nikqi.Tlahtolme[Qalka[Nelli]]), "raw", getPackageName());
        if (ulixkopinalli != 0) {//si si esxta el video trate de correrlo, si no permanece en silencio
            Video.setVideoURI(Uri.parse(nelIxkopinalli + Integer.toString(ulixkopinalli)));
            Video.start();
        }
        // Starts the ads SDK with an empty completion listener, then loads a banner into adView.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        tlanexti = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        tlanexti.loadAd(adRequest);
    }

    /**
     * The View parameter is the signature a layout onClick handler needs; the method only restarts
     * the current video.
     */
    public void rePlay(View view) {
        Video.start();
    }

    //regresa los index de las imagenes que se van a mostrar
    public int[] Tlanextia(int yawalli, boolean achto) {  //achto true solo cuando el juego inicia
        int cual = 0;
        int[] probar = new int[yawalli];
        int cuantos = 0;
        if (!achto)
            cual = Qalka[Nelli]; //despues de un click se recuerda la pregunta anterior

        // The answer's slot is picked first. For yawalli 3 it is 0, 1 or 2.
        Nelli = r.nextInt(yawalli);//indicamos cual de todos los index sera la imagen principal

        for (int i = 0; i < yawalli; i++) {
            if (i == Nelli) {
                cuantos++;//el index i sera el valor principal
                // A pending item in Nikqi's queue (TlamantliID at Powalli) takes priority over a
                // random draw from Tlapowalmaka.
                if (Nikqi.onkaPowalli()) {//todavia quedan probabilidades que responder hoy?
                    probar[i] = Nikqi.TlamantliID[Nikqi.Powalli];//la probar i es una imagen a probar en este test
                } else {
                    if (achto) {//true..es la primera vez, no hay pregunta anterior que evitar
                        float mroll = r.nextFloat();
                        probar[i] = Nikqi.Tlapowalmaka(mroll);
                    } else { //false...no repetir la pregunta anterior
                        float mroll;
                        do {
                            mroll = r.nextFloat();
                            probar[i] = Nikqi.Tlapowalmaka(mroll);
                        } while (cual == probar[i]);//repetir si sale la misma que la anterior
                    }
                }
            } else {
                // The placeholder marks slots that the loop below still has to fill.
                probar[i] = KexkiTlamantli; //las demas quedan por asignar
            }
        }

        // Each pass fills the first placeholder slot with a draw that is in no slot yet. For
        // yawalli 3 that is two passes. Because it redraws until it gets a new value, Tlapowalmaka
        // must be able to return at least yawalli distinct values.
        while (cuantos < yawalli) {
            int sufren = 0;
            for (int i = 0; i < yawalli; i++) {
                if (probar[i] == KexkiTlamantli) {
                    sufren = i;
                    break;
                }//todavia no esta asignada asi que busca el primer id especifico
            }

            boolean repetir = true;
            int tlachi = 0;
            while (repetir) {
                float mroll = r.nextFloat();
                tlachi = Nikqi.Tlapowalmaka(mroll);
                repetir = false;
                for (int j = 0; j < yawalli; j++) { //que no se repita el random
                    if (probar[j] == tlachi) {
                        repetir = true;
                        break;
                    }
                }
            }
            probar[sufren] = tlachi;
            cuantos++;
        }
        return probar;
    }

    /**
     * Sets the slot count from the total number of answers, builds one button per slot with fixed
     * ids, wires the touch handler and lays the buttons out in a chain. The caller must first
     * clear the old buttons from cLayout.
     */
    public void ixkopinNextia(int Nikan, boolean achto) {
        //aqui crear el layout segun la cantidad de valores que me de y los random
        Yawalli = 5;
        // Nikan 250 fails the <500 test and then the <300 test, but passes neither <100, so it
        // ends at 3 slots. 100 to 299 gives 3, 300 to 499 gives 4, and 500 or more keeps 5.
        if (Nikan < 500) Yawalli = 4;
        if (Nikan < 300) Yawalli = 3;
        if (Nikan < 100) Yawalli = 2;
        Qalka = Tlanextia(Yawalli, achto);
        btn = new ImageButton[Yawalli];
        //los ids de los botones
        int ids[] = new int[Yawalli];
        ids[0] = R.id.btn_0;
        ids[1] = R.id.btn_1;
        if (Yawalli > 2) {
            ids[2] = R.id.btn_2;
            if (Yawalli > 3) {
                ids[3] = R.id.btn_3;
                if (Yawalli > 4) {
                    ids[4] = R.id.btn_4;
                }
            }
        }

        for (int i = 0; i < Yawalli; i++) {
            btn[i] = new ImageButton(this);
            btn[i].setBackgroundResource(R.drawable.shape);
            btn[i].setPadding(5, 5, 5, 5);
            // A missing img_ drawable shows the unknown image on a grey background instead of
            // failing.
            ixpowalli = getResources().getIdentifier(
                    "img_" + Integer.toString(Nikqi.Tlahtolme[Qalka[i]])
                    , "drawable", getPackageName());
            if (ixpowalli == 0) {//si no esxta la img
                btn[i].setImageResource(R.drawable.unknown);
                btn[i].setBackgroundResource(R.drawable.shape_grey);
            } else {
                btn[i].setImageResource(ixpowalli);
            }
            btn[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Fixed ids let the chain below and the switch in the touch handler map a button back
            // to its slot.
            btn[i].setId(ids[i]);
            btn[i].setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // btn_0 has no case and keeps the default 0, which is its slot.
                    int pulsado = 0;
                    //arreglo quien es el valor real de btn[]
                    switch (v.getId()) {
                        case R.id.btn_1:
                            pulsado = 1;
                            break;
                        case R.id.btn_2:
                            pulsado = 2;
                            break;
                        case R.id.btn_3:
                            pulsado = 3;
                            break;
                        case R.id.btn_4:
                            pulsado = 4;
                            break;
                    }
                    boolean correcto = false, onkisa = false;
                    int okma = Nelli;
                    // Only the finger lift acts. A lift outside the button's bounds, or during a
                    // round already answered, is ignored. The timer below is still scheduled, but
                    // its body does nothing unless tekiti is set.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (tekiti || event.getX() < 0 || event.getY() < 0 || event.getY() > v.getHeight() || event.getX() > v.getWidth()) {
                        } else {
                            yanqiktlamantli = 0;
                            tekiti = true;
                            // The answer's TlamantliID indexes Qalli here and is passed to
                            // Axkanchiwa below.
                            int tlahtlis = Nikqi.TlamantliID[Qalka[Nelli]];
                            if (pulsado == Nelli) {
                                correcto = true;
                                v.setBackgroundResource(R.drawable.shape_right);
                                cnt_result.setBackgroundColor(getResources().getColor(R.color.rightColor));
                                cnt_result.setText("¡Correcto! :)\n " + noTlal.Tlahtolmaka(Nikqi.Tlahtolme[Qalka[Nelli]]));
                                positiveSound.start();
                                Nikqi.Qalli[tlahtlis]++;

                            } else {
                                negativeSound.start();
                                btn[Nelli].setBackgroundResource(R.drawable.shape_right);
                                v.setBackgroundResource(R.drawable.shape_wrong);
                                cnt_result.setBackgroundColor(Color.RED);
                                cnt_result.setText(" ¡Inorrecto!\n Era " + noTlal.Tlahtolmaka(Nikqi.Tlahtolme[Qalka[Nelli]]) + " :(");
                            }
                            // Both the right value and the chosen value are stored. On a correct
                            // touch the two are the same, which is the case Show checks for.
                            tlahtolqi.qalli(Nikqi.Tlahtolme[Qalka[Nelli]]);
                            tlahtolqi.axqalli(Nikqi.Tlahtolme[Qalka[pulsado]]);
                            monextia = false;
                            cnt_result.setVisibility(View.VISIBLE);
                            Nikqi.Kisa[Qalka[Nelli]]++;

                            // Each answer advances every one of the KexkiTlahtolli Weyak counters
                            // by one.
                            for (int ii = 0; ii < Nikqi.KexkiTlahtolli; ii++) {
                                Nikqi.Weyak[ii]++;
                            }//aqui se renauda la contaserie de algunos nombres

                            // Axkanchiwa receives the item's updated Kisa and Qalli counts. Temoa
                            // and, at the end, Tlahtoltema run after it, in the same order as in
                            // the simulation.
                            Nikqi.Axkanchiwa(tlahtlis, Nikqi.Kisa[tlahtlis], Nikqi.Qalli[tlahtlis]);//esta guaradr la piktanulis en tlamantli
                            Nikqi.Temoa();//guarda cuales tlamantlis apareceran pronto y cuales despues

                            // Tested before Okse runs, so it uses the count as it stood before
                            // this answer. With Nochin at 50, for example, kalaktia(true) is
                            // called.
                            if (Ninemi.Nochin() % 25 == 0) {
                                tlahtolqi.kalaktia(true);//cada 25 respuestas se activa el kalakiktok
                            }
                            boolean hayTlamankisa = false;
                            int tlamankisaTlahtol = 0;
                            // Runs only when KeskiNelkisa exceeds 5 and onkaTlamankisa holds; the
                            // simulation uses 7. onkisa becomes true only if kalakiktok and
                            // Kipia(0) both hold, and kalaktia(false) then clears the flag so it
                            // is spent once.
                            if ((Nikqi.KeskiNelkisa > 5) && (Nikqi.onkaTlamankisa())) {
                                tlamankisaTlahtol = Nikqi.Tlahtolme[Nikqi.Tlamankisa];
                                if (tlahtolqi.kalakiktok() && noTlal.Kipia(0)) {
                                    //se gasta el kalakiktok
                                    onkisa = true;
                                    tlahtolqi.kalaktia(false);
                                }
                                yanqiktlamantli = noTlal.QiOknepa(tlamankisaTlahtol, onkisa, Nikqi.OnkaWewetl, Ninemi.Nochin(), getBaseContext());
                                hayTlamankisa = true;
                            }

                            Ninemi.Okse(correcto, onkisa, Nikqi.Tlahtolme[Qalka[Nelli]]);

                            // An IOException from tlahqiloa is only printed, so the round still
                            // finishes and the counters still update.
                            try {
                                Ninemi.tlahqiloa(getBaseContext(), Ninemi.Nochin(), correcto, Nikqi.Tlahtolme[Qalka[Nelli]], hayTlamankisa, tlamankisaTlahtol, yanqiktlamantli, onkisa, Nikqi.OnkaWewetl);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (Nikqi.Tlahtolme[Qalka[Nelli]] == tlahtolqi.tlenTlamantli())
                                tlahtolqi.yeqiloa(true);

                            // Refreshed after Okse, so the labels include this answer.
                            cnt_correct.setText(String.valueOf(Ninemi.AxkanQalli()) + "/" + String.valueOf(Ninemi.AxkanKexki()));
                            cnt_total.setText(Integer.toString((int) Math.ceil(Ninemi.Nochin() / 100f)));
                            cnt_points.setText(Integer.toString(Ninemi.AxkanTlaxtlawi()));
                            Nikqi.Tlahtoltema();//organiza la agenda de mañana
                        } //fin de event.getY()<0
                        // The Timer runs on its own thread, so the rebuild is passed to
                        // runOnUiThread, which may touch views. The one-second delay leaves the
                        // right and wrong colours visible.
                        Timer waitABit = new Timer();
                        waitABit.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // this code will be executed after 1 second
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (tekiti) {
                                            // The old buttons must go first, because ixkopinNextia
                                            // adds new ones that reuse the same ids.
                                            cLayout.removeAllViewsInLayout();
                                            Nikqi.Wika();
                                            ixkopinNextia(Ninemi.Nochin(), false);
                                            ulixkopinalli = getResources().getIdentifier(
                                                    "video_" + Integer.toString(Nikqi.Tlahtolme[Qalka[Nelli]])
                                                    , "raw", getPackageName());
                                            if (ulixkopinalli != 0) {//si si esxta el video trate de correrlo, si no permanece en silencio
                                                Video.setVideoURI(Uri.parse(nelIxkopinalli + Integer.toString(ulixkopinalli)));
                                                Video.start();
                                            }
                                            cnt_result.setVisibility(View.INVISIBLE);
                                            Tlanextia.setVisibility(View.VISIBLE);

                                            //acaba de actualizar la interfaz y comprueba si toca mostrar score
                                            if (Ninemi.Nochin() % 10 == 0) {
                                                Intent intent = new Intent(getBaseContext(), Score.class);
                                                intent.putExtra(EXTRA_NUMBER, Ninemi.AxkanQalli());
                                                intent.putExtra(EXTRA_LEVEL, (int) Math.ceil(Ninemi.Nochin() / 100f));
                                                startActivity(intent);
                                                cnt_correct.setText("0/0");
                                                tekiti = false;
                                            } else {
                                                tekiti = false;
                                            }
                                            Ninemi.SempowalPoliwi();
                                        }//sino tekiti no habia ningun evento a deshacer
                                    }
                                });
                                // The task runs once, so its timer's thread can end now.
                                waitABit.cancel();
                            }
                        }, 1000);
                        //esperar 1 seg para q se vea
                    }
                    // Returning true consumes ACTION_DOWN as well, which the button needs in order
                    // to receive the ACTION_UP handled above.
                    return true;
                }
            });
            cLayout.addView(btn[i]);
        }
        // Each button has width and height 0 (match constraint), a 1:1 ratio and 50 px side
        // margins, so it is a square as wide as the layout allows. The first button is tied to the
        // parent top, the last to the parent bottom, and each middle one to its neighbours.
        cSet = new ConstraintSet();
        cSet.clone(cLayout);
        //el primero que va arriba, con simbolo centinela
        cSet.connect(btn[0].getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP);
        cSet.connect(btn[0].getId(), ConstraintSet.BOTTOM, btn[1].getId(), ConstraintSet.TOP);
        cSet.connect(btn[0].getId(), ConstraintSet.START, 0, ConstraintSet.START, 50);
        cSet.connect(btn[0].getId(), ConstraintSet.END, 0, ConstraintSet.END, 50);
        cSet.constrainWidth(btn[0].getId(), 0);
        cSet.constrainHeight(btn[0].getId(), 0);
        cSet.setDimensionRatio(btn[0].getId(), "h,1:1");
        // With Yawalli 2 this loop runs zero times and only the first and last buttons are
        // connected.
        for (int i = 0; i < Yawalli - 2; i++) {
            cSet.connect(btn[i + 1].getId(), ConstraintSet.TOP, btn[i].getId(), ConstraintSet.BOTTOM);
            cSet.connect(btn[i + 1].getId(), ConstraintSet.BOTTOM, btn[i + 2].getId(), ConstraintSet.BOTTOM);
            cSet.connect(btn[i + 1].getId(), ConstraintSet.START, 0, ConstraintSet.START, 50);
            cSet.connect(btn[i + 1].getId(), ConstraintSet.END, 0, ConstraintSet.END, 50);
            cSet.constrainWidth(btn[i + 1].getId(), 0);
            cSet.constrainHeight(btn[i + 1].getId(), 0);
            cSet.setDimensionRatio(btn[i + 1].getId(), "h,1:1");
        }
        //ultimo que tiene centinela
        cSet.connect(btn[Yawalli - 1].getId(), ConstraintSet.TOP, btn[Yawalli - 2].getId(), ConstraintSet.BOTTOM);
        cSet.connect(btn[Yawalli - 1].getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        cSet.connect(btn[Yawalli - 1].getId(), ConstraintSet.START, 0, ConstraintSet.START, 50);
        cSet.connect(btn[Yawalli - 1].getId(), ConstraintSet.END, 0, ConstraintSet.END, 50);
        cSet.constrainWidth(btn[Yawalli - 1].getId(), 0);
        cSet.constrainHeight(btn[Yawalli - 1].getId(), 0);
        cSet.setDimensionRatio(btn[Yawalli - 1].getId(), "h,1:1");
        //spread inside si son mas de 4, sino packed
        int deberia = ConstraintSet.CHAIN_PACKED;
        // Five buttons are spread inside the chain; two to four are packed together.
        if (Yawalli > 4)
            deberia = ConstraintSet.CHAIN_SPREAD_INSIDE;
        // ids has exactly Yawalli entries, so the chain covers every button built above.
        cSet.createVerticalChain(0, ConstraintSet.TOP, 0, ConstraintSet.BOTTOM, ids, null, deberia);

        for (int i = 0; i < Yawalli; i++) {
            // Each button gets 10 px above and below.
            cSet.setMargin(btn[i].getId(), ConstraintSet.BOTTOM, 10);
            cSet.setMargin(btn[i].getId(), ConstraintSet.TOP, 10);
        }
        // Nothing is laid out by the constraints until they are applied to cLayout.
        cSet.applyTo(cLayout);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the music volume that dispatchKeyEvent saved through tlahtolqi, then resumes
        // the video.
        tokitl.setStreamVolume(AudioManager.STREAM_MUSIC, tlahtolqi.notokiuh(), 0);
        cnt_points.setText(Integer.toString(Ninemi.AxkanTlaxtlawi()));
        Video.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees both players; they are not used after the activity is destroyed.
        positiveSound.release();
        negativeSound.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.section_dictionary:
                startActivity(new Intent(this, Dictionary.class));
                break;
            case R.id.section_credits:
                startActivity(new Intent(this, Credits.class));
                break;
            case R.id.section_reset:
                // The dialog reports its answer through ilnamikPehpena, which this activity
                // implements.
                new PoliwiTlahtlanilistli().show(getSupportFragmentManager(), "poliwi");
                break;
            case R.id.section_export:
                tlanextia();
                break;
            case R.id.section_simulate:
                moChiwa();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    //simula muchas respuestas seguidas y muestra el avance en la barra
    private void moChiwa() {
        // Runs the same scoring steps as the touch handler on a background thread, with no buttons
        // or colours, and redraws Qalka each round with five slots.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 0 to 15000 inclusive is 15001 simulated answers.
                for (int i = 0; i <= 15000; i++) {
                    float avance = i / 150;
                    int entero = (int) avance;
                    if (avance == entero) {
                        // Posted to the handler, because only the main thread may set the bar.
                        oknepatika = entero;
                        qi.post(new Runnable() {
                            @Override
                            public void run() {
                                oknepa.setProgress(oknepatika);
                            }
                        });
                    }
                    Yawalli = 5;
                    yanqiktlamantli = 0;
                    int tlahtlis = Nikqi.TlamantliID[Qalka[Nelli]];
                    boolean correcto;
                    // One answer in 33 is wrong: i = 0, 33, 66 and so on. Every other answer
                    // raises Qalli for the item.
                    if (i % 33 == 0) {
                        correcto = false;
                    } else {
                        Nikqi.Qalli[tlahtlis]++;
                        correcto = true;
                    }
                    Nikqi.Kisa[Qalka[Nelli]]++;
                    for (int ii = 0; ii < Nikqi.KexkiTlahtolli; ii++) {
                        Nikqi.Weyak[ii]++;
                    }
                    Nikqi.Axkanchiwa(tlahtlis, Nikqi.Kisa[tlahtlis], Nikqi.Qalli[tlahtlis]);
                    Nikqi.Temoa();
                    if (Ninemi.Nochin() % 25 == 0) {
                        tlahtolqi.kalaktia(true);
                    }
                    int tlamankisaTlahtol;
                    boolean onkisa;
                    boolean hayTlamankisa;
                    // The threshold here is 7, where the touch handler uses 5.
                    if (Nikqi.KeskiNelkisa > 7 && Nikqi.onkaTlamankisa()) {
                        tlamankisaTlahtol = Nikqi.Tlahtolme[Nikqi.Tlamankisa];
                        if (tlahtolqi.kalakiktok() && noTlal.Kipia(0)) {
                            tlahtolqi.kalaktia(false);
                            onkisa = true;
                        } else {
                            onkisa = false;
                        }
                        yanqiktlamantli = noTlal.QiOknepa(tlamankisaTlahtol, onkisa, Nikqi.OnkaWewetl, Ninemi.Nochin(), getBaseContext());
                        hayTlamankisa = true;
                    } else {
                        hayTlamankisa = false;
                        tlamankisaTlahtol = 0;
                        onkisa = false;
                    }
                    Ninemi.Okse(correcto, onkisa, Nikqi.Tlahtolme[Qalka[Nelli]]);
                    try {
                        Ninemi.tlahqiloa(getBaseContext(), Ninemi.Nochin(), correcto, Nikqi.Tlahtolme[Qalka[Nelli]], hayTlamankisa, tlamankisaTlahtol, yanqiktlamantli, onkisa, Nikqi.OnkaWewetl);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Nikqi.Tlahtoltema();
                    Nikqi.Wika();
                    // Only Qalka changes here. The buttons on screen are rebuilt once, after the
                    // loop.
                    Qalka = Tlanextia(Yawalli, false);
                    Ninemi.SempowalPoliwi();
                    // Whenever Kipia(0) holds, tlanawatilli receives keskiTlanawatilpoliuh() plus
                    // one.
                    if (noTlal.Kipia(0)) {
                        tlahtolqi.tlanawatilli(noTlal.keskiTlanawatilpoliuh() + 1);
                    }
                }
                // The simulated rounds have five slots: the round on screen is drawn again to
                // match, as after an answer.
                qi.post(new Runnable() {
                    @Override
                    public void run() {
                        cLayout.removeAllViewsInLayout();
                        ixkopinNextia(Ninemi.Nochin(), false);
                    }
                });
            }
        }).start();
    }

    //abre un navegador de archivos y me permite crear un txt para copiar la altxui ahi.
    private void tlanextia() {
        // The user picks a location, with register.txt as the suggested name. The chosen URI comes
        // back in onActivityResult under CREATE_FILE.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, "register.txt");
        startActivityForResult(intent, CREATE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled picker or another request code is ignored. Any exception from the export is
        // only printed.
        if (requestCode == CREATE_FILE && resultCode == RESULT_OK) {
            try {
                Uri uri = resultData.getData();
                Ninemi.tlapowa(uri, getBaseContext(), getContentResolver());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ilnamikPehpena(boolean ilnamikilistli) {
        if (ilnamikilistli) {
            Toast.makeText(MainActivity.this, "los datos han sido borrados", Toast.LENGTH_LONG).show();
            Ninemi.NochinPoliwi(this, KexkiTlamantli);
            cnt_total.setText("0");
            cnt_correct.setText("0");
            cnt_points.setText("0");

        } else {
            Toast.makeText(MainActivity.this, "Los datos permancen", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Toggles between the quiz view and a review of the last answer; monextia records which view
     * is up. Opening the review hides the video and buttons. Closing it restores them and restarts
     * the video.
     */
    public void Show(View view) {
        if (!monextia) {
            cnt_result.setVisibility(View.VISIBLE);
            cnt_result.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            // The touch handler stores the same value twice for a correct answer, and then a
            // single image is shown. Otherwise the right and the chosen images are shown side by
            // side.
            if (tlahtolqi.monexqalli() == tlahtolqi.monexaxqalli()) {
                ixpowalli = getResources().getIdentifier(
                        "img_" + Integer.toString(tlahtolqi.monexqalli())
                        , "drawable", getPackageName());
                // A missing img_ drawable falls back to the unknown image, as on the buttons.
                if (ixpowalli == 0) {
                    senIxkopinalli.setImageResource(R.drawable.unknown);
                } else {
                    senIxkopinalli.setImageResource(ixpowalli);
                }
                senIxkopinalli.setVisibility(View.VISIBLE);
            } else {
                ixpowalli = getResources().getIdentifier(
                        "img_" + Integer.toString(tlahtolqi.monexqalli())
                        , "drawable", getPackageName());
                if (ixpowalli == 0) {
                    qalIxkopinalli.setImageResource(R.drawable.unknown);
                } else {
                    qalIxkopinalli.setImageResource(ixpowalli);
                }
                ixpowalli = getResources().getIdentifier(
                        "img_" + Integer.toString(tlahtolqi.monexaxqalli())
                        , "drawable", getPackageName());
                if (ixpowalli == 0) {
                    axqalIxkopinalli.setImageResource(R.drawable.unknown);
                } else {
                    axqalIxkopinalli.setImageResource(ixpowalli);
                }
                qalIxkopinalli.setVisibility(View.VISIBLE);
                axqalIxkopinalli.setVisibility(View.VISIBLE);
            }
            //cuando se presiona el ojo se esconden las imagenes
            Oksepa.setVisibility(View.INVISIBLE);
            Video.setVisibility(View.INVISIBLE);
            for (int i = 0; i < Yawalli; i++)
                btn[i].setVisibility(View.INVISIBLE);
            Tlanextia.setImageResource(R.drawable.eye_closed);
            monextia = true;
        } else {
            cnt_result.setVisibility(View.INVISIBLE);
            Oksepa.setVisibility(View.VISIBLE);
            Video.setVisibility(View.VISIBLE);
            for (int i = 0; i < Yawalli; i++) {
                btn[i].setVisibility(View.VISIBLE);
            }
            qalIxkopinalli.setVisibility(View.INVISIBLE);
            axqalIxkopinalli.setVisibility(View.INVISIBLE);
            senIxkopinalli.setVisibility(View.INVISIBLE);
            Tlanextia.setImageResource(R.drawable.eye_opened);
            Video.start();
            monextia = false;
        }
    }

    /**
     * The volume keys always adjust the music stream, whatever is playing, and the resulting level
     * is saved so onResume can restore it. All other keys go to the default handling. Only the
     * key-down event adjusts it, so each press moves the level one step.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    tokitl.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    tokitl.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            default:
                return super.dispatchKeyEvent(event);
        }
        // Reached on both key-down and key-up of a volume key, so the current level is saved after
        // each event.
        tlahtolqi.tokitl(tokitl.getStreamVolume(AudioManager.STREAM_MUSIC));
        return true;
    }
}
