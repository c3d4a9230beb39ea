/*
 * Drives the Dictionary screen under Robolectric and reaches it the way a user does. Each test
 * starts MainActivity with Quiz.start, picks the dictionary entry from its options menu, and
 * builds Dictionary from the intent MainActivity started. The helpers then read the list's adapter
 * count and its view holders, and find the SearchView and Toolbar by walking the decor view.
 * Idling the main looper after each step that posts work keeps the bound rows and the filtered
 * counts in step with the asserts.
 */
package com.dordenia.maitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /** Picks Dictionary in MainActivity's menu and opens the screen it starts. */
    private static Dictionary open(MainActivity main) {
        // The started intent can only be read after Quiz.pick has run the menu selection, so the
        // pick has to come first.
        Quiz.pick(main, R.id.section_dictionary);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Building from the captured intent gives Dictionary the extras MainActivity put in it,
        // and visible() attaches the window so the list lays out its rows.
        Dictionary dictionary = Robolectric.buildActivity(Dictionary.class, intent).setup().visible().get();
        // Runs the posted layout work, so that findViewHolderForAdapterPosition finds bound
        // holders and does not return null.
        ShadowLooper.idleMainLooper();
        return dictionary;
    }

    private static RecyclerView list(Dictionary dictionary) {
        return dictionary.findViewById(R.id.items_list);
    }

    /**
     * The holder is null for a row that has not been laid out yet, which is why callers idle the
     * looper before they read rows.
     */
    private static TlamanNawa.TlamanKui row(Dictionary dictionary, int position) {
        return (TlamanNawa.TlamanKui) list(dictionary).findViewHolderForAdapterPosition(position);
    }

    /**
     * Searches depth first and returns the first view of the given class, checking the view itself
     * before its children, or null when nothing matches. This finds a SearchView or Toolbar nested
     * anywhere under the decor view without knowing its id.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the action bar's search and returns its SearchView. */
    private static SearchView openSearch(Dictionary dictionary) {
        // The SearchView is looked up only after the looper has run the work that the search click
        // posts.
        dictionary.findViewById(R.id.section_search).performClick();
        ShadowLooper.idleMainLooper();
        return find(dictionary.getWindow().getDecorView(), SearchView.class);
    }

    /** The sort item of the action bar's menu. */
    private static MenuItem sortItem(Dictionary dictionary) {
        // A menu item is not a view, so it is reached through the Toolbar found in the window and
        // not through findViewById.
        return find(dictionary.getWindow().getDecorView(), Toolbar.class).getMenu().findItem(R.id.section_sort);
    }

    /**
     * Checks that the sort action swaps between the two lists and that a second Dictionary opened
     * from the same MainActivity keeps the choice.
     */
    @Test
    public void sortSwapsTheListsAndIsKeptForTheNextVisit() {
        MainActivity main = Quiz.start().get();
        Dictionary dictionary = open(main);
        assertEquals(10, list(dictionary).getAdapter().getItemCount());   // the words in play
        TlamanNawa.TlamanKui picked = row(dictionary, 0);
        assertEquals("Seña 100", picked.Tokaitl.getText().toString());
        // In the starting list the first row is Seña 100, shown grey with the unknown drawable;
        // after the swap the first row is Seña 0 in white.
        assertEquals(Color.parseColor("grey"), picked.Tokaitl.getCurrentTextColor());
        assertEquals(R.drawable.unknown, shadowOf(picked.Ixkopinalli.getDrawable()).getCreatedFromResId());

        // The sort icon is the selected one while the ten-word list is shown, and it changes to
        // the unselected one when the click swaps in the full list.
        assertEquals(R.drawable.ic_sort_selected, shadowOf(sortItem(dictionary).getIcon()).getCreatedFromResId());
        dictionary.findViewById(R.id.section_sort).performClick();
        assertEquals(851, list(dictionary).getAdapter().getItemCount());  // every word
        assertEquals(R.drawable.ic_sort_unselected, shadowOf(sortItem(dictionary).getIcon()).getCreatedFromResId());
        // The rows are bound again after the swap, so the looper is idled before the new first
        // holder is read.
        ShadowLooper.idleMainLooper();
        TlamanNawa.TlamanKui other = row(dictionary, 0);
        assertEquals("Seña 0", other.Tokaitl.getText().toString());
        assertEquals(Color.WHITE, other.Tokaitl.getCurrentTextColor());
        // Search filters the list in view, and clearing the query shows all of it again.
        SearchView search = openSearch(dictionary);
        // A query in lower case matches rows titled "Seña", so the filter does not depend on
        // letter case; submit is false, yet the list is still filtered.
        search.setQuery("seña 55", false);
        assertEquals(11, list(dictionary).getAdapter().getItemCount());   // 55 and 550 to 559
        search.setQuery("", false);
        // Clearing the query brings back 851 and not the starting ten, so the filter works on
        // whichever list the sort left in view.
        assertEquals(851, list(dictionary).getAdapter().getItemCount());

        // A new instance opens on the full list, which shows that the sort choice is stored
        // outside the first Dictionary.
        Dictionary again = open(main);
        assertEquals(851, list(again).getAdapter().getItemCount());
        again.findViewById(R.id.section_sort).performClick();            // back to the words in play
        search = openSearch(again);
        search.setQuery("seña 55", false);
        // After the second sort click, a search followed by a clear must land on 10, so the
        // filter's source follows the current sort and not the list the screen opened with.
        search.setQuery("", false);
        assertEquals(10, list(again).getAdapter().getItemCount());
    }

    @Test
    public void searchFiltersAndATapOnAPickedWordOpensItsItem() {
        MainActivity main = Quiz.start().get();
        Dictionary dictionary = open(main);
        SearchView search = openSearch(dictionary);
        // The sort item is disabled while search is expanded.
        assertFalse(sortItem(dictionary).isEnabled());
        // An upper-case query filters just as the lower-case one does, and matches five of the ten
        // words in play.
        search.setQuery("SEÑA 6", false);
        assertEquals(5, list(dictionary).getAdapter().getItemCount());    // 62, 628, 655, 679, 69
        search.setQuery("", false);
        assertEquals(10, list(dictionary).getAdapter().getItemCount());

        ShadowLooper.idleMainLooper();
        // Row 0 of the starting list is Seña 100, so the started intent carries 100 under
        // EXTRA_NUMBER.
        row(dictionary, 0).Tokaitl.performClick();
        Intent item = shadowOf(dictionary).getNextStartedActivity();
        assertEquals(100, item.getIntExtra(MainActivity.EXTRA_NUMBER, -1));

        // Selecting the home item finishes the screen.
        dictionary.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(dictionary.isFinishing());
    }

    @Test
    public void aTapOnAWordNotPickedOpensNothing() {
        MainActivity main = Quiz.start().get();
        // The full list is switched on through TlahtolQi before Dictionary opens, so row 0 is a
        // word outside the picked ones.
        new TlahtolQi(main).tekpantia(true);                  // the list of every word
        Dictionary dictionary = open(main);
        row(dictionary, 0).Tokaitl.performClick();          // Seña 0, not picked
        // A null result means the tap started no activity.
        assertNull(shadowOf(dictionary).getNextStartedActivity());
    }

    @Test
    public void itemShowsTheWordItsPlaceholderImageAndReplays() {
        MainActivity main = Quiz.start().get();
        Dictionary dictionary = open(main);
        row(dictionary, 4).Tokaitl.performClick();          // Seña 62
        Intent intent = shadowOf(dictionary).getNextStartedActivity();
        // Item is built from the intent that the row tap started.
        Item item = Robolectric.buildActivity(Item.class, intent).setup().get();
        assertEquals("Seña 62", ((android.widget.TextView) item.findViewById(R.id.txt_name)).getText().toString());
        ImageView image = item.findViewById(R.id.img_tlamantli);
        assertEquals(R.drawable.grey_circle, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Before oksepa runs, the video is not in the START state.
        assertFalse(ShadowVideoView.START == shadowOf(item.tlamawisolli).getCurrentVideoState());  // no video_62
        // oksepa takes a View, as a click handler does; here it gets null and still restarts the
        // video.
        item.oksepa(null);
        assertEquals(ShadowVideoView.START, shadowOf(item.tlamawisolli).getCurrentVideoState());
    }
}
