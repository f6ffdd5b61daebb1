/*
 * Callback through which a plasma bag row asks its owner to remove it.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.adapter;

public interface Interaction {

    void  removeBarcode(PLasmaBagsViewHolder pLasmaBagsViewHolder);
}
