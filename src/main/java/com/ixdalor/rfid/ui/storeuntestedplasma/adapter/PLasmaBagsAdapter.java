/*
 * Shows a list of plasma bag barcodes, one row per string, and lets the host add, remove or clear
 * entries. Each row's remove button passes its holder to the Interaction callback, which decides
 * whether to call removeitem. Adding and clearing redraw the whole list, while removal animates
 * only the one row.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;

import java.util.List;

public class PLasmaBagsAdapter extends RecyclerView.Adapter<PLasmaBagsViewHolder> {

    /**
     * Must be set before any remove button is tapped, because the click handler calls it without a
     * null check.
     */
    public Interaction callbacks;

    /**
     * The caller's list, kept by reference: changes made by the adapter alter it, and
     * getcurrentlist hands back that same list.
     */
    private List<String> mDataset;

    public PLasmaBagsAdapter(List<String> myDataset) {
        mDataset = myDataset;
    }


    @Override
    public PLasmaBagsViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {


        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.plasma_item, parent, false);
        return new PLasmaBagsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final PLasmaBagsViewHolder holder, int position) {
        holder.barcode.setText(mDataset.get(position));
        // Passes the holder, not the bound position, so removal still finds the row after earlier
        // removals shift it. A row already removed (a second quick tap) has no position and is
        // left alone.
        holder.remove.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) callbacks.removeBarcode(holder);
        });


    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void addnewitem(String newbarcode) {
        mDataset.add(newbarcode);

        notifyDataSetChanged();
    }

    /**
     * Both calls see the same position because the holder's adapter position only moves once the
     * removal is notified. With [A, B, C] and the holder at 1, B is deleted and row 1 is announced
     * as removed; the int overload of remove deletes by index.
     */
    public void removeitem(PLasmaBagsViewHolder holder) {
        mDataset.remove(holder.getAdapterPosition());
        notifyItemRemoved(holder.getAdapterPosition());
    }

    public void removeall() {
        mDataset.clear();
        notifyDataSetChanged();
    }


    public List<String> getcurrentlist() {
        return mDataset;
    }

}
