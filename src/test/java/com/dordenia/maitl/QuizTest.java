/*
 * Exercises MainActivity's quiz loop as a user plays it. Each test starts the activity with
 * Quiz.start and reads the word being asked by going from the right button index Nelli through
 * Qalka into Nikqi.Tlahtolme. It answers with Quiz.answer or Quiz.play, then checks the result
 * banner, counters, sounds, the logged line, the answer-image toggle and the Score screen opened
 * after each ten answers. Tests that need onPause and onResume keep the ActivityController to
 * drive them.
 */
package com.dordenia.maitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The cast fails if the background is not a ColorDrawable, which turns a wrong background type
     * into a test failure.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void rightAnswerIsShownCountedLoggedAndFollowedByANewRound() throws Exception {
        MainActivity activity = Quiz.start().get();
        // The asked word is found the same way for every test: Nelli, through Qalka, into
        // Nikqi.Tlahtolme.
        int word = activity.Nikqi.Tlahtolme[activity.Qalka[activity.Nelli]];
        View firstButton = activity.btn[0];
        Quiz.answer(activity, true);
        assertEquals("¡Correcto! :)\n Seña " + word, Quiz.text(activity, R.id.tv_result));
        assertEquals(activity.getResources().getColor(R.color.rightColor), background(activity.cnt_result));
        assertTrue(activity.positiveSound.isPlaying());
        assertEquals("1/1", Quiz.text(activity, R.id.tv_correct));
        assertEquals("1", Quiz.text(activity, R.id.tv_total));
        assertEquals("10", Quiz.text(activity, R.id.tv_points));
        // After one answer the log has exactly one line, with the asked word in its second field.
        assertEquals("1," + word + ",1,0, ,0,0\n", new Nehnemi().tlahtolwika(activity));

        // nextRound waits up to five seconds for tekiti to clear and fails if no new round starts.
        Quiz.nextRound(activity);
        ViewGroup buttons = activity.findViewById(R.id.imagesLayout);
        assertEquals(2, buttons.getChildCount());
        // The new round's first child is not the old button, so the buttons are replaced and not
        // reused.
        assertFalse(buttons.getChildAt(0) == firstButton);
        assertEquals(View.INVISIBLE, activity.cnt_result.getVisibility());
    }

    @Test
    public void wrongAnswerNamesTheRightWordAndScoresNothing() throws Exception {
        MainActivity activity = Quiz.start().get();
        int word = activity.Nikqi.Tlahtolme[activity.Qalka[activity.Nelli]];
        Quiz.answer(activity, false);
        // The string is asserted exactly as the activity shows it, spelling included.
        assertEquals(" ¡Inorrecto!\n Era Seña " + word + " :(", Quiz.text(activity, R.id.tv_result));
        assertEquals(android.graphics.Color.RED, background(activity.cnt_result));
        assertTrue(activity.negativeSound.isPlaying());
        assertEquals("0/1", Quiz.text(activity, R.id.tv_correct));
        assertEquals("0", Quiz.text(activity, R.id.tv_points));
        Quiz.nextRound(activity);
    }

    @Test
    public void everyTenthAnswerOpensScoreWithTheBlocksRightCount() throws Exception {
        ActivityController<MainActivity> controller = Quiz.start();
        MainActivity activity = controller.get();
        for (int answer = 1; answer <= 30; answer++) {
            // Answers 1 to 7 of each block are right and 8 to 10 are wrong; for example answer 18
            // gives 17 % 10 = 7, so it is a wrong answer.
            Quiz.play(activity, (answer - 1) % 10 < 7);   // 7 right in each block of ten
            Intent score = shadowOf(activity).getNextStartedActivity();
            // Score starts exactly on answers 10, 20 and 30, and on no other answer.
            assertEquals(answer % 10 == 0, score != null);
            if (score == null) continue;
            assertEquals(7, score.getIntExtra(MainActivity.EXTRA_NUMBER, -1));
            assertEquals(1, score.getIntExtra(MainActivity.EXTRA_LEVEL, -1));
            // The block counter goes back to 0/0 once Score has been started.
            assertEquals("0/0", Quiz.text(activity, R.id.tv_correct));
            Score screen = Robolectric.buildActivity(Score.class, score).setup().get();
            assertEquals("70", Quiz.text(screen, R.id.tv_score));
            assertEquals("+2", Quiz.text(screen, R.id.tv_extra));
            assertEquals("Nivel:1", Quiz.text(screen, R.id.tv_axkan));
            // nextBundle(null) finishes Score, which is what lets MainActivity resume.
            screen.nextBundle(null);
            assertTrue(screen.isFinishing());
            // Pausing and resuming lets MainActivity show the points that Score banked.
            controller.pause().resume();
            // Each block adds 70 for seven right plus a bonus of 2, so the points are 72, 144 and
            // 216.
            assertEquals(Integer.toString(answer / 10 * 72), Quiz.text(activity, R.id.tv_points));
        }
    }

    @Test
    public void restartInMidBlockShowsTheBlocksRightAndAskedCounts() throws Exception {
        MainActivity activity = Quiz.start().get();
        Quiz.play(activity, true);
        Quiz.play(activity, false);
        // A second MainActivity reads the stored block back: 1 right of 2 asked, 10 points and 1
        // total.
        MainActivity restarted = Quiz.start().get();
        assertEquals("1/2", Quiz.text(restarted, R.id.tv_correct));
        assertEquals("10", Quiz.text(restarted, R.id.tv_points));
        assertEquals("1", Quiz.text(restarted, R.id.tv_total));
    }

    @Test
    public void showTogglesTheLastAnswersImagesAgainstTheQuiz() throws Exception {
        MainActivity activity = Quiz.start().get();
        Quiz.play(activity, false);
        // After a wrong answer, watch shows the right image and the wrong image and hides the
        // buttons and the video.
        activity.findViewById(R.id.ibtn_watch).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_right).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_wrong).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_correct).getVisibility());
        assertEquals(View.INVISIBLE, activity.btn[0].getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.video).getVisibility());
        // A second click goes back to the quiz views.
        activity.findViewById(R.id.ibtn_watch).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_right).getVisibility());
        assertEquals(View.VISIBLE, activity.btn[1].getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video).getVisibility());

        Quiz.play(activity, true);
        // After a right answer, watch shows img_correct and not img_wrong.
        activity.findViewById(R.id.ibtn_watch).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_correct).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_wrong).getVisibility());
    }

    @Test
    public void replayRestartsTheRoundsVideo() {
        MainActivity activity = Quiz.start().get();
        // The video is paused first, so that START can only come from the replay click.
        activity.Video.pause();
        activity.findViewById(R.id.ibtn_again).performClick();
        assertEquals(ShadowVideoView.START, shadowOf(activity.Video).getCurrentVideoState());
    }

    @Test
    public void volumeKeysSetTheMusicStreamAndResumeRestoresIt() {
        ActivityController<MainActivity> controller = Quiz.start();
        MainActivity activity = controller.get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // The activity handles volume up itself, raising the music stream from 3 to 4.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Resuming sets the music stream back to the 4 the activity chose, even though it was set
        // to 0 outside the activity.
        controller.pause().resume();
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
