/*
 * Shows boxes in a RecyclerView of print rows. Each row gets the box number, slot name and bag
 * count appended to the labels its holder captured from the layout. Its edit, plasma-print and
 * RFID-print buttons forward the holder to the PrintAdapterInteraction in callbacks. The backing
 * list is the caller's own list, not a copy, so removeall and updateitem change it in place and
 * getcurrentlst exposes it directly.
 */
package com.ixdalor.rfid.ui.box.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.util.SessionManager;
import com.ixdalor.rfid.util.constants.Constants;

import java.util.List;

public class PrintAdapter extends RecyclerView.Adapter<PrintitemViewHolder> {
    private List<Getboxlist.BoxValue> mDataset;
    /**
     * Must be set before any row button is tapped, since the click lambdas call it without a null
     * check.
     */
    public PrintAdapterInteraction callbacks;
    SessionManager session;

    public PrintAdapter(List<Getboxlist.BoxValue> mDataset, SessionManager session) {
        this.mDataset = mDataset;
        this.session = session;
    }

    @Override
    public PrintitemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.print_item, parent, false);
        return new PrintitemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PrintitemViewHolder holder, int position) {
        // The layout's text, kept by the holder, is the label prefix.
        holder.boxnumber.setText(holder.boxnumberLabel + " " + mDataset.get(position).getNumber());


        // Resetting to the bare label first keeps a recycled row from showing the previous box's
        // slot when this box has none.
        holder.locationtxt.setText(holder.locationLabel);
        if (mDataset.get(position).getSlot() != null) {
            holder.locationtxt.setText(holder.locationLabel + " " + mDataset.get(position).getSlot().getName());
        }
        if (mDataset.get(position).getBloodBags() != null) {
            holder.noofbagstxt.setText(holder.noofbagsLabel + " " + mDataset.get(position).getBloodBags().size());
        }
        if (session.isAdmin()) {
            // Admins get the edit button while the box has no bag list or fewer bags than
            // Constants.plasmaCountint.
            if (mDataset.get(position).getBloodBags() == null || mDataset.get(position).getBloodBags().size() < Constants.plasmaCountint) {
                holder.editlbtn.setVisibility(View.VISIBLE);
            } else {
                holder.editlbtn.setVisibility(View.GONE);
            }
        }
        // a full box (24 bags) can no longer be edited
        if(mDataset.get(position).getBloodBags() != null && mDataset.get(position).getBloodBags().size() == Constants.plasmaCountint) {
            holder.editlbtn.setVisibility(View.GONE);
        }else{   holder.editlbtn.setVisibility(View.VISIBLE);}

        holder.editlbtn.setOnClickListener(view -> {
            callbacks.edit(holder);
        });

        holder.printplasmalbtn.setOnClickListener(view -> {
            callbacks.printplasma(holder);
        });

        holder.pintrfidlbtn.setOnClickListener(view -> {
            callbacks.printrfid(holder);
        });

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void removeall() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    public List<Getboxlist.BoxValue> getcurrentlst() {
        return mDataset;
    }

    /**
     * Replaces the item in place; position must be from 0 to size minus 1, or remove throws
     * IndexOutOfBoundsException.
     */
    public void updateitem(int position, Getboxlist.BoxValue added) {
        mDataset.remove(position);
        mDataset.add(position, added);
        notifyItemChanged(position);
    }

    /**
     * Takes the given list by reference, so later removeall calls empty that list.
     */
    public void additems(List<Getboxlist.BoxValue> added) {
        mDataset = added;
        notifyDataSetChanged();
    }
}
