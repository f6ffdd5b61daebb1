/*
 * Callback the plasma bag adapter calls when a row's remove button is tapped.
 */
package com.ixdalor.rfid.ui.storebox.adapter;

public interface Interaction {
    void removeBarcode(PLasmaBagsViewHolder holder);
}
