/*
 * Receives a print row's holder when its edit, plasma-print or RFID-print button is tapped.
 */
package com.ixdalor.rfid.ui.box.adapter;

public interface PrintAdapterInteraction {
    void edit(PrintitemViewHolder holder);

    void printplasma(PrintitemViewHolder holder);

    void printrfid(PrintitemViewHolder holder);
}
