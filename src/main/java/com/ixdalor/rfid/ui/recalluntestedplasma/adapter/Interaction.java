/*
 * Receives the row holder whose recall button was pressed.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.adapter;

public interface Interaction {
    public void recall(recalitemViewHolder vwholder);
}
