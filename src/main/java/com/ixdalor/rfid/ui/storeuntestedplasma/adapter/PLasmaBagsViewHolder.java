/*
 * Holds one plasma row's barcode text and remove button, looked up once at creation; the fields
 * are package-private so the adapter reads them directly.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;

public class PLasmaBagsViewHolder extends RecyclerView.ViewHolder {

    TextView barcode;

    ImageView remove;



    PLasmaBagsViewHolder(View itemView) {
        super(itemView);
        barcode = itemView.findViewById(R.id.barcodetxt);
        remove = itemView.findViewById(R.id.removebtn);


    }
}
