/*
 * Lists boxes as recall rows showing the box number and its available space, each with a recall
 * button that hands the row's holder to the Interaction in callbacks. It keeps the caller's list
 * rather than a copy, so removeall, updateitem and additems work on that same list, which
 * getcurrentlst returns.
 */
package com.ixdalor.rfid.ui.box.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.Getboxlist;

import java.util.List;

public class RecallAdapter extends RecyclerView.Adapter<recalitemViewHolder> {
    private List<Getboxlist.BoxValue> mDataset;
    public Interaction callbacks;

    public RecallAdapter(List<Getboxlist.BoxValue> mDataset) {
        this.mDataset = mDataset;
    }

    @Override
    public recalitemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_box_item, parent, false);
        return new recalitemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final recalitemViewHolder holder, int position) {
        // Both texts are rebuilt from string resources on every bind, so a recycled row never
        // carries text from its last box.
        holder.barcodetxtx.setText(holder.itemView.getContext().getString(R.string.box) + " " + mDataset.get(position).getNumber());
        holder.boxidtxt.setText(holder.itemView.getContext().getString(R.string.available_space) + " " + mDataset.get(position).getAvailableSpace());
        // callbacks must be set before a tap, as the lambda calls it with no null check.
        holder.recallbtn.setOnClickListener(view -> {
            callbacks.recall(holder);
        });



    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    public List<Getboxlist.BoxValue> getcurrentlst(){
        return mDataset;
    }
    public void removeall(){
        mDataset.clear();
        notifyDataSetChanged();
    }

    public void updateitem(int position, Getboxlist.BoxValue added){
        mDataset.remove(position);
        mDataset.add(position,added);
        notifyItemChanged(position);
    }
    public void additems(List<Getboxlist.BoxValue> added){
        mDataset= added;
        notifyDataSetChanged();
    }
}
