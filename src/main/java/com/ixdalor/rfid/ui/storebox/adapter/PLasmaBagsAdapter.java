/*
 * Shows a list of barcode strings in a RecyclerView, one plasma_item row each, and offers add,
 * remove and clear operations that edit the list and notify the view. Remove taps are not handled
 * here: each bound row's button calls callbacks.removeBarcode with its holder, and the receiver
 * decides whether to call removeitem.
 */
package com.ixdalor.rfid.ui.storebox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;

import java.util.List;

public class PLasmaBagsAdapter extends RecyclerView.Adapter<PLasmaBagsViewHolder> {
    /**
     * The list passed in is kept and edited directly, so the caller's reference and getcurrentlist
     * see every change.
     */
    private List<String> mDataset;
    /**
     * Must be set before any remove button is tapped, because the click lambda reads it at tap
     * time, not at bind time.
     */
    public Interaction callbacks;

    public PLasmaBagsAdapter(List<String> myDataset) {
        mDataset = myDataset;
    }

    @NonNull
    @Override
    public PLasmaBagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plasma_item, parent, false);

        return new PLasmaBagsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PLasmaBagsViewHolder holder, final int position) {
        holder.barcode.setText(mDataset.get(position));
        holder.remove.setOnClickListener(view -> callbacks.removeBarcode(holder));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    public void addnewitem(String barcode){
        mDataset.add(barcode);
        notifyDataSetChanged();
    }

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
