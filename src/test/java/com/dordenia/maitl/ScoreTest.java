/*
 * Opens Score directly with the extras MainActivity sends, and checks how a right count maps to
 * its score, its bonus and its colour. It also checks that the bonuses add up both in a fresh
 * Nehnemi and in MainActivity.noTlahtol. A second test arms a sign through TlahtolQi, answers it,
 * and checks that Score announces it on the first visit only.
 */
package com.dordenia.maitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    /** Opens Score as MainActivity does on every tenth answer. */
    private static Score open(Activity main, int right) {
        // The level is always 1 here, so only the right count changes between visits.
        Intent intent = new Intent(main, Score.class)
                .putExtra(MainActivity.EXTRA_NUMBER, right)
                .putExtra(MainActivity.EXTRA_LEVEL, 1);
        return Robolectric.buildActivity(Score.class, intent).setup().get();
    }

    @Test
    public void rightCountsLandInTheirTiersAndTheBonusIsBanked() {
        MainActivity main = Quiz.start().get();
        // These are parallel arrays: 10 right earns +10 with rightColor, 9 earns +5, 8 and 5 earn
        // +2 with colorPrimary, and 4 earns nothing and is grey.
        int[] right = {10, 9, 8, 5, 4};
        int[] extra = {10, 5, 2, 2, 0};
        int[] colour = {main.getColor(R.color.rightColor), main.getColor(R.color.rightColor),
                main.getColor(R.color.colorPrimary), main.getColor(R.color.colorPrimary), Color.GRAY};
        String[] quickPlay = {"+0", "+1", "+2", "+3", "+5"};   // visits within two minutes
        // The running total of bonuses should match what both Nehnemi and MainActivity.noTlahtol
        // report after each visit.
        int points = 0;
        for (int i = 0; i < right.length; i++) {
            Score score = open(main, right[i]);
            points += extra[i];
            // The score is the right count times ten; for example 8 right shows "80".
            assertEquals(Integer.toString(right[i] * 10), Quiz.text(score, R.id.tv_score));
            assertEquals("+" + extra[i], Quiz.text(score, R.id.tv_extra));
            assertEquals(colour[i], ((ColorDrawable) score.findViewById(R.id.tv_score).getBackground()).getColor());
            assertEquals(Integer.toString(points), Quiz.text(score, R.id.tv_sentlallika));
            assertEquals(points, new Nehnemi().AxkanTlaxtlawi());
            assertEquals(points, MainActivity.noTlahtol.Tlahtolmedao().AxkanTlaxtlawi());
            // The quick-play bonus grows with each visit made close together, from +0 up to +5.
            assertEquals(quickPlay[i], Quiz.text(score, R.id.tv_oksepa));
        }
    }

    @Test
    public void aNewSignThatAnAnswerReachesIsAnnouncedOnce() throws Exception {
        MainActivity main = Quiz.start().get();
        TlahtolQi prefs = new TlahtolQi(main);
        int word = main.Nikqi.Tlahtolme[main.Qalka[main.Nelli]];
        // The word armed is the one being asked, so the right answer reaches it.
        prefs.tlaqiloa(word);           // the sign that QiOknepa armed
        Quiz.play(main, true);
        assertTrue(prefs.kalakiktok()); // armed on answer 0, 25, 50 …

        Score score = open(main, 1);
        assertEquals("Nueva seña!\nSeña " + word, Quiz.text(score, R.id.new_item));
        assertEquals(View.VISIBLE, score.findViewById(R.id.new_item).getVisibility());
        // Reaching the new sign adds 25 on this visit.
        assertEquals("+25", Quiz.text(score, R.id.tv_machiotl));
        assertEquals("35", Quiz.text(score, R.id.tv_sentlallika));

        Score next = open(main, 1);
        // On the next visit the announcement stays hidden and tv_machiotl shows +0.
        assertEquals(View.INVISIBLE, next.findViewById(R.id.new_item).getVisibility());
        assertEquals("10", Quiz.text(next, R.id.tv_signs));
        assertEquals("+0", Quiz.text(next, R.id.tv_machiotl));
    }
}
