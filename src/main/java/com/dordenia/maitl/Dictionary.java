/*
 * Shows a searchable list of Sintli entries and opens one in Item when it is picked. The list
 * comes from Tlallia: NochiTlahtolli when TlahtolQi.tekpantok() is true, TekTlahtolli otherwise.
 * Typing in the search view filters that list and hands the result to the TlamanNawa adapter
 * through updateRecycler. The sort menu item flips the TlahtolQi flag, swaps the list and changes
 * its own icon, and it is disabled while search is expanded.
 */
package com.dordenia.maitl;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Dictionary extends AppCompatActivity implements TlamanKaki, SearchView.OnQueryTextListener {
    private static final String TAG = "Dictionary Activity";
    private RecyclerView ihtatika;
    private TlamanNawa nawatl;
    private List<Sintli> NochiTlamantli;
    private Tlallia noTlal;
    private MenuItem omeTlamantli;
    private TlahtolQi tlahtolqi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TlahtolQi has to exist before the list is chosen below, and before onCreateOptionsMenu
        // reads the same flag to pick the sort icon.
        this.tlahtolqi = new TlahtolQi(getApplicationContext());
        setContentView(R.layout.activity_dictionary);
        this.ihtatika = findViewById(R.id.items_list);
        this.ihtatika.setLayoutManager(new LinearLayoutManager(this));
        this.ihtatika.setHasFixedSize(true);
        this.noTlal = new Tlallia();
        // The same mapping is used everywhere in this class: a true flag means NochiTlahtolli with
        // the ic_sort_unselected icon, and a false flag means TekTlahtolli with ic_sort_selected.
        if (this.tlahtolqi.tekpantok()) {
            this.NochiTlamantli = this.noTlal.NochiTlahtolli();
        } else {
            this.NochiTlamantli = this.noTlal.TekTlahtolli();
        }
        // The activity is given to the adapter along with the list, and as a TlamanKaki it
        // supplies tlamanPehpena.
        this.nawatl = new TlamanNawa(this.NochiTlamantli, this);
        this.ihtatika.setAdapter(this.nawatl);
    }

    /**
     * Opens Item only when onTlamantli is true. TlamantliPos is passed unchanged under
     * "com.dordenia.maitl.NUMBER", which Item reads with a default of 0.
     */
    @Override
    public void tlamanPehpena(int TlamantliPos, boolean onTlamantli) {
        if (onTlamantli) {
            Intent PehmekItem = new Intent(this, Item.class);
            PehmekItem.putExtra("com.dordenia.maitl.NUMBER", TlamantliPos);
            startActivity(PehmekItem);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dictionary_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.section_search);
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(this);
        // The sort item is kept in a field so that the expand listener and onOptionsItemSelected
        // can later change its icon and enabled state.
        this.omeTlamantli = menu.findItem(R.id.section_sort);
        if (this.tlahtolqi.tekpantok()) {
            this.omeTlamantli.setIcon(R.drawable.ic_sort_unselected);
        } else {
            this.omeTlamantli.setIcon(R.drawable.ic_sort_selected);
        }
        // While the search view is open, the sort item is disabled and shows the patch icon, so
        // the list cannot be swapped under an active filter. Collapsing the search view re-enables
        // the item and restores the icon that matches the flag.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Dictionary.this.omeTlamantli.setEnabled(false);
                Dictionary.this.omeTlamantli.setIcon(R.drawable.patch);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                Dictionary.this.omeTlamantli.setEnabled(true);
                if (Dictionary.this.tlahtolqi.tekpantok()) {
                    Dictionary.this.omeTlamantli.setIcon(R.drawable.ic_sort_unselected);
                } else {
                    Dictionary.this.omeTlamantli.setIcon(R.drawable.ic_sort_selected);
                }
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering always starts from NochiTlamantli, not from what the adapter currently shows,
        // so deleting characters widens the result again. An empty query matches every entry and
        // restores the full list. toLowerCase uses the default locale.
        String filterQuery = newText.toLowerCase();
        List<Sintli> FiltertTlamantli = new ArrayList<>();
        for (Sintli sintli : this.NochiTlamantli) {
            if (sintli.getTlahtolli().toLowerCase().contains(filterQuery)) {
                FiltertTlamantli.add(sintli);
            }
        }
        this.nawatl.updateRecycler(FiltertTlamantli);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling. Filtering has
        // already happened on each text change.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The flag, the icon and the list change together. The adapter then gets the whole new
        // list, with no filter applied.
        if (itemId == R.id.section_sort) {
            if (this.tlahtolqi.tekpantok()) {
                this.tlahtolqi.tekpantia(false);
                this.omeTlamantli.setIcon(R.drawable.ic_sort_selected);
                this.NochiTlamantli = this.noTlal.TekTlahtolli();
            } else {
                this.tlahtolqi.tekpantia(true);
                this.omeTlamantli.setIcon(R.drawable.ic_sort_unselected);
                this.NochiTlamantli = this.noTlal.NochiTlahtolli();
            }
            this.nawatl.updateRecycler(this.NochiTlamantli);
            return true;
        }
        // The home button finishes the activity and still passes the item on to the superclass.
        if (itemId == android.R.id.home) {
            Log.i(TAG, "back button pressed");
            finish();
            return super.onOptionsItemSelected(item);
        }
        // Any other item is reported as handled.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "Stop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Destroy");
    }
}
