/*
 * Tests the credits, reset, export and simulation entries of MainActivity's options menu, and the
 * log that Nehnemi.tlahtolwika returns. Each test starts MainActivity with Quiz.start and answers
 * rounds with Quiz.play, so that a log and progress exist to act on. It then picks an entry with
 * Quiz.pick and checks the screen counters, the app's file list, the counts of a fresh Nehnemi, or
 * the bytes written. A Nehnemi built with no arguments reads back what MainActivity recorded
 * during play, so every check makes a new instance.
 */
package com.dordenia.maitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Makes a new Nehnemi on each call, so every read reflects what has been stored up to that
     * moment.
     */
    private static String log(Activity activity) throws Exception {
        return new Nehnemi().tlahtolwika(activity);
    }

    @Test
    public void creditsOpensAndShowsItsText() {
        MainActivity main = Quiz.start().get();
        Quiz.pick(main, R.id.section_credits);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Credits credits = Robolectric.buildActivity(Credits.class, intent).setup().get();
        // The credits text is read as the first child of the content root, because the test finds
        // it by position and not by id.
        String shown = ((TextView) ((android.view.ViewGroup) credits.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.startsWith("Créditos"));
    }

    /** Plays one answer, picks reset in the menu and answers the dialog. */
    private static MainActivity resetAnswered(int button) throws Exception {
        MainActivity main = Quiz.start().get();
        Quiz.play(main, true);
        Quiz.pick(main, R.id.section_reset);
        // Picking reset shows an AlertDialog, and the test expects it to be showing before it
        // clicks a button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Lets the dialog's handler finish, so the toast and counters are settled before the
        // caller asserts on them.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void resetYesErasesTheLogAndTheProgress() throws Exception {
        MainActivity main = resetAnswered(DialogInterface.BUTTON_POSITIVE);
        assertEquals("los datos han sido borrados", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Quiz.text(main, R.id.tv_correct));
        assertEquals("0", Quiz.text(main, R.id.tv_total));
        assertEquals("0", Quiz.text(main, R.id.tv_points));
        // Answering yes removes Ohtli.csv from the app's private files.
        assertFalse(Arrays.asList(main.fileList()).contains("Ohtli.csv"));
        Nehnemi progress = new Nehnemi();
        assertEquals(0, progress.Nochin());
        assertEquals(0, progress.AxkanTlaxtlawi());
        assertEquals(10, progress.keskiTlahtolme());
    }

    @Test
    public void resetNoChangesNothing() throws Exception {
        MainActivity main = resetAnswered(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Los datos permancen", ShadowToast.getTextOfLatestToast());
        assertEquals("10", Quiz.text(main, R.id.tv_points));
        assertEquals(1, new Nehnemi().Nochin());
        // The single line from the one answer is still there after a no.
        assertEquals(1, log(main).split("\n").length);
    }

    @Test
    public void exportWritesTheLogToThePickedDocumentAndACancelWritesNothing() throws Exception {
        MainActivity main = Quiz.start().get();
        Quiz.play(main, true);
        Quiz.play(main, false);
        Uri document = Uri.parse("content://documents/register.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Robolectric's content resolver sends anything written to this Uri into the byte stream,
        // so the export can be compared byte for byte.
        shadowOf(main.getContentResolver()).registerOutputStream(document, written);

        Quiz.pick(main, R.id.section_export);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("text/plain", picker.intent.getType());
        assertEquals("register.txt", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        // A cancel with null data must write nothing.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, written.size());

        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(log(main), written.toString());
        // Two answers give two lines, and the written text is identical to the log.
        assertEquals(2, written.toString().split("\n").length);
    }

    @Test
    public void simulationPlaysItsAnswersAndTheAppKeepsWorking() throws Exception {
        MainActivity main = Quiz.start().get();
        // Records the threads that exist now, so that only the threads the simulation starts are
        // joined below.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Quiz.pick(main, R.id.section_simulate);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Joins each new thread that carries the default "Thread-" name prefix, waiting up to
            // ten minutes for each one.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) thread.join(600_000);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(100, main.oknepa.getProgress());
        // The count and the log both reach 15001 lines, so every simulated answer was recorded.
        assertEquals(15001, new Nehnemi().Nochin());
        assertEquals(15001, log(main).split("\n").length);
        assertEquals(5, main.btn.length);
        int remembered = 0;   // signs whose first poor round was kept, so later rounds add to kalli
        // Goes through all 851 sign numbers and counts those whose getOnkakalli is 1.
        for (int sign = 0; sign < 851; sign++) {
            if (MainActivity.noTlahtol.Tlahtolmedao().getTlaxotlalli(sign).getOnkakalli() == 1) remembered++;
        }
        assertTrue(remembered > 0);

        // Two clicks on watch switch to the answer images and back, after which one more answer
        // must still show the buttons and add one record.
        main.findViewById(R.id.ibtn_watch).performClick();
        main.findViewById(R.id.ibtn_watch).performClick();
        Quiz.play(main, false);
        assertEquals(View.VISIBLE, main.btn[0].getVisibility());
        assertEquals(15002, new Nehnemi().Nochin());
    }

    @Test
    public void tlahtolwikaGivesBackTheWholeLogLineByLine() throws Exception {
        MainActivity main = Quiz.start().get();
        Quiz.play(main, true);
        Quiz.play(main, false);
        String[] lines = log(main).split("\n");
        assertEquals(2, lines.length);
        // Each line is the answer count, the word number, 1 for right or 0 for wrong, and then
        // fixed fields.
        assertTrue(lines[0], lines[0].matches("1,\\d+,1,0, ,0,0"));
        assertTrue(lines[1], lines[1].matches("2,\\d+,0,0, ,0,0"));
    }
}
