package com.dordenia.maitl;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test helper: starts MainActivity as the launcher does, with the media that a device's decoders
 * would give, and plays answers the way a user does.
 */
final class Quiz {
    private Quiz() {
    }

    static ActivityController<MainActivity> start() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The text that a TextView of the activity shows. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the activity's options menu as the system builds it and picks one of its items. */
    static void pick(Activity activity, int id) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(id);
        if (item == null) throw new AssertionError("no such menu item");
        activity.onOptionsItemSelected(item);
        ShadowLooper.idleMainLooper();
    }

    /** Touches and releases one answer button: the right one or another. */
    static void answer(MainActivity activity, boolean right) {
        ImageButton button = activity.btn[right ? activity.Nelli : (activity.Nelli + 1) % activity.Yawalli];
        long now = SystemClock.uptimeMillis();
        float x = button.getWidth() / 2f, y = button.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        button.dispatchTouchEvent(down);
        button.dispatchTouchEvent(up);
    }

    /** Waits for the answer's one-second timer and runs what it posts: the next round. */
    static void nextRound(MainActivity activity) throws InterruptedException {
        for (int waited = 0; activity.tekiti && waited < 5000; waited += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (activity.tekiti) throw new AssertionError("no new round after the answer");
    }

    /** Answers and waits for the next round. */
    static void play(MainActivity activity, boolean right) throws InterruptedException {
        answer(activity, right);
        nextRound(activity);
    }
}
