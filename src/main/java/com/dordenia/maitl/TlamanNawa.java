package com.dordenia.maitl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TlamanNawa extends RecyclerView.Adapter<TlamanNawa.TlamanKui> {
    private List<Sintli> Tlamantli;
    private Context Yeyantli;
    int ixpowalli;
    private TlamanKaki tlamankaki;
    private int powalli;



    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class TlamanKui extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public TextView Tokaitl;
        public boolean Pehpena;
        public ImageView Ixkopinalli;

        /**
         * Item id, 0 until the holder is bound.
         */
        public int Tlapowalli;
        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public TlamanKui(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);
            Tokaitl = itemView.findViewById(R.id.item_name);
            Ixkopinalli = itemView.findViewById(R.id.item_image);
            Tlapowalli=0;
        }

    }

    // Pass in the item list and the context into the constructor
    public TlamanNawa(List<Sintli> Tlahtolin, Context contex) {
        Tlamantli = Tlahtolin;
        Yeyantli = contex;
        // The context must implement TlamanKaki, or the constructor throws ClassCastException.
        tlamankaki= (TlamanKaki) contex;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public TlamanKui onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_view, parent, false);

        // Return a new holder instance
        TlamanKui viewHolder = new TlamanKui(contactView);
        return viewHolder;
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(final TlamanKui holder, final int position) {
        // Get the data model based on position
        Sintli sintli = Tlamantli.get(position);
        holder.Tlapowalli = sintli.getTlahtolID();
        TextView textView = holder.Tokaitl;
        textView.setText(sintli.getTlahtolli());
        // Only items with both Monextia and Pehpena nonzero show their image and grey text.
        if ((sintli.getMonextia()!=0)&&(sintli.getPehpena()!=0)){
            // Looks up a drawable named "img_" plus the item id; getIdentifier returns 0 when none
            // exists.
            ixpowalli = Yeyantli.getResources().getIdentifier("img_" + Integer.toString(sintli.getTlahtolID()), "drawable", Yeyantli.getPackageName());
            // Fallback when no drawable matches: the unknown image on the grey shape.
            if (ixpowalli==0){
                holder.Ixkopinalli.setImageResource(R.drawable.unknown);
                holder.Ixkopinalli.setBackgroundResource(R.drawable.shape_grey);
            }else {
                holder.Ixkopinalli.setImageResource(ixpowalli);
                holder.Ixkopinalli.setBackgroundResource(R.drawable.shape);
            }
            holder.Tokaitl.setTextColor(Color.parseColor("grey"));
            holder.Pehpena=true;
        }else{
            holder.Ixkopinalli.setImageResource(R.drawable.unknown);
            holder.Ixkopinalli.setBackgroundResource(R.drawable.shape_grey);
            holder.Tokaitl.setTextColor(Color.parseColor("white"));
            holder.Pehpena=false;
        }
        // The listener reads the holder's fields at click time, so a recycled holder reports the
        // item it is currently bound to.
        holder.Tokaitl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tlamankaki.tlamanPehpena(holder.Tlapowalli, holder.Pehpena);
            }
        });

    }



    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return Tlamantli.size();
    }


    public void updateRecycler(List<Sintli> tlahtolme) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        // The constructor keeps the caller's list itself.
        Tlamantli = new ArrayList<>();
        Tlamantli.addAll(tlahtolme);
        // Redraws every row.
        notifyDataSetChanged();
    }
}
