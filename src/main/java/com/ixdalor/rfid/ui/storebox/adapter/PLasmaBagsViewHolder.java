/*
 * Caches the barcode text and remove button of one plasma_item row, so the adapter can fill and
 * wire them on each bind without looking them up again.
 */
package com.ixdalor.rfid.ui.storebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;

public class PLasmaBagsViewHolder extends RecyclerView.ViewHolder {
    TextView barcode;
    ImageView remove;

    PLasmaBagsViewHolder(@NonNull View itemView) {
        super(itemView);
        barcode = itemView.findViewById(R.id.barcodetxt);
        remove = itemView.findViewById(R.id.removebtn);
    }
}
