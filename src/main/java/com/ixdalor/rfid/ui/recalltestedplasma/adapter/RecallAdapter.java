/*
 * Shows blood bag records as recall rows and lets the host append, replace or clear them,
 * notifying the RecyclerView of each change. A record with a box id shows its box number and a
 * recall button, and one without shows a recalled status. Button taps go to the public callbacks
 * field, which is read at tap time, so it must be set before any tap.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;

import java.util.List;

public class RecallAdapter extends RecyclerView.Adapter<recalitemViewHolder> {


    public Interaction callbacks;

    /**
     * Held by reference: getcurrentlst returns this same list, and changes made to it from outside
     * bypass the notify calls.
     */
    private List<BloodBagreturned> mDataset;

    public RecallAdapter (List<BloodBagreturned> myDataset) {
        mDataset = myDataset;
    }
    @NonNull
    @Override
    public recalitemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recall_item, parent, false);
        return new recalitemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull recalitemViewHolder holder, int position) {

        holder.barcodetxtx.setText(holder.itemView.getContext().getString(R.string.plasma_bag)+ " "+mDataset.get(position).getValue().getBarcode());
        if (mDataset.get(position).getValue().getBoxId()!=null)
        {
            holder.draweridtxt.setVisibility(View.VISIBLE);
            holder.draweridtxt.setText(holder.itemView.getContext().getString(R.string.box)+" "+mDataset.get(position).getValue().getBox().getNumber());
        }
        else
            holder.draweridtxt.setVisibility(View.GONE);
        // Same test reversed: without a box id the recall button is hidden and the recalled label
        // is shown.
        if (mDataset.get(position).getValue().getBoxId()==null)
        {
            holder.recalledstatustxt.setVisibility(View.VISIBLE);
            holder.recallbtn.setVisibility(View.GONE);
            holder.recalledstatustxt.setText(holder.itemView.getContext().getString(R.string.recalled));
        }
        else
        {
            holder.recalledstatustxt.setVisibility(View.GONE);
            holder.recallbtn.setVisibility(View.VISIBLE);
        }

        // The trolley line is hidden on every row, whatever the data.
        holder.trollyidtxt.setVisibility(View.GONE);

        holder.recallbtn.setOnClickListener(view -> callbacks.recall(holder));

    }
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void addnewitem(BloodBagreturned bagreturned) {
        mDataset.add(bagreturned);
        // The new item sits at the old size: size 3 becomes 4 and position 3 is announced.
        notifyItemInserted(mDataset.size() - 1);
    }

    public void removeall() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    public List<BloodBagreturned> getcurrentlst() {


        return mDataset;

    }

    public void updateitem(int index, BloodBagreturned bagreturned) {
        // Remove then add at the same index keeps the other positions unchanged; an index outside
        // 0..size-1 throws IndexOutOfBoundsException from remove before any notify.
        mDataset.remove(index);
        mDataset.add(index, bagreturned);
        notifyItemChanged(index);



    }
}
