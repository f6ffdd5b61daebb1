/*
 * Shows blood bags as rows with a barcode, drawer and trolley numbers when present, and either a
 * recall button or a recalled label. The list given to the constructor is kept and changed in
 * place by addnewitem, removeall and updateitem, each of which notifies the view. getcurrentlst
 * returns that same list. Pressing a recall button passes the row's holder to callbacks.recall.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;

import java.util.List;

public class RecallAdapter extends RecyclerView.Adapter<recalitemViewHolder>{
    /**
     * This is the caller's list, so it must allow add, remove and clear, and changes made outside
     * the adapter need a notify call.
     */
    private List<BloodBagreturned> mDataset;
    /**
     * Must be set before any recall button is pressed, because the click listener calls it without
     * a check.
     */
    public Interaction callbacks;

    public RecallAdapter(List<BloodBagreturned> lst) {
        this.mDataset = lst;

    }
    @Override
    public recalitemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.recall_item, parent, false);
        return new recalitemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(recalitemViewHolder holder, int position) {
        // Each item's getValue() is assumed to be non-null.
        holder.barcodetxtx.setText(holder.itemView.getContext().getString(R.string.plasma_bag) + " "+mDataset.get(position).getValue().getBarcode());
       if(mDataset.get(position).getValue().getDrawerId()!=null){
           holder.draweridtxt.setVisibility(View.VISIBLE);
           // The layout's label, kept by the holder, goes in front. A non-null drawerId also
           // requires a non-null getDrawer().
           holder.draweridtxt.setText(holder.drawerLabel+" "+mDataset.get(position).getValue().getDrawer().getNumber());
       }else{
           holder.draweridtxt.setVisibility(View.GONE);
       }


        // A null drawerId marks the bag as recalled, so the recalled label shows and the button is
        // hidden. Any drawerId, say 3, shows the button instead.
        if(mDataset.get(position).getValue().getDrawerId()==null){
            holder.recalledstatustxt.setVisibility(View.VISIBLE);
            holder.recallbtn.setVisibility(View.GONE);
            holder.recalledstatustxt.setText(holder.itemView.getContext().getString(R.string.recalled));
        }else{
            holder.recalledstatustxt.setVisibility(View.GONE);
            holder.recallbtn.setVisibility(View.VISIBLE);
        }

        // The trolley line needs both a drawer and its trolleyId, and the trolley itself must then
        // be non-null.
        if(mDataset.get(position).getValue().getDrawer()!=null){
            if(mDataset.get(position).getValue().getDrawer().getTrolleyId()!=null){
                holder.trollyidtxt.setVisibility(View.VISIBLE);
                holder.trollyidtxt.setText(holder.trollyLabel+" "+mDataset.get(position).getValue().getDrawer().getTrolley().getNumber());
            }else{
                holder.trollyidtxt.setVisibility(View.GONE);
            }
        }else{
            holder.trollyidtxt.setVisibility(View.GONE);
        }
        // Set on every bind because holders are reused for other positions.
        holder.recallbtn.setOnClickListener(view ->  callbacks.recall(holder));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void addnewitem(BloodBagreturned item) {
        mDataset.add(item);
        notifyItemInserted(mDataset.size() - 1);
    }
    public void removeall(){
        mDataset.clear();
        notifyDataSetChanged();
    }

  public List<BloodBagreturned> getcurrentlst() {
      return mDataset;
  }

  /**
   * position must be within the list, or remove throws IndexOutOfBoundsException.
   */
  public void updateitem(int position,BloodBagreturned item) {
    mDataset.remove(position);
    mDataset.add(position,item);
    notifyItemChanged(position);
  }
}
