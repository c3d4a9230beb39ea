/*
 * Launches the app through Quiz.start() and checks what a fresh install shows and the state its
 * bundled database is left in after opening.
 */
package com.dordenia.maitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newInstallShowsItsFirstRoundWithTheAssetsCounters() {
        MainActivity activity = Quiz.start().get();
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.imagesLayout)).getChildCount());
        assertEquals("0/0", ((TextView) activity.findViewById(R.id.tv_correct)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_points)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void firstStartMigratesTheVersionOneAssetToTheCurrentSchema() {
        Quiz.start();
        // Reads through the open helper of the app's static database, so it sees the schema that
        // startup's migrations left.
        SupportSQLiteDatabase db = MainActivity.noTlahtol.getOpenHelper().getReadableDatabase();
        // The version-one copy must have been upgraded to version 6.
        assertEquals(6, db.getVersion());
        assertEquals("2", text(db, "SELECT monextia FROM Sintli WHERE tlahtolID = 1"));  // MIGRATION_1_2
        assertEquals("5", text(db, "SELECT monextia FROM Sintli WHERE tlahtolID = 16")); // MIGRATION_4_5
        assertEquals("1", text(db, "SELECT monextia FROM Sintli WHERE tlahtolID = 62")); // in no list
        // Ohtli's first row, joined as tlahtolme,tlaxtlawi.
        assertEquals("10,0", text(db, "SELECT tlahtolme || ',' || tlaxtlawi FROM Ohtli"));
        String columns = text(db, "SELECT group_concat(name) FROM pragma_table_info('Sintli')");
        // The column list is the failure message, so a failing run shows which columns exist.
        assertTrue(columns, columns.contains("kalli") && columns.contains("onkakalli") && !columns.contains("keskipehpena"));
    }

    /**
     * Returns column 0 of the first row as text; the cursor closes on return, and an empty result
     * makes getString throw rather than return null.
     */
    private static String text(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
