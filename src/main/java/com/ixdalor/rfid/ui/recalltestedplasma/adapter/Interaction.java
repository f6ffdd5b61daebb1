/*
 * Lets the recall list report which row's recall button was tapped.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.adapter;

public interface Interaction {
    void recall(recalitemViewHolder  holder);
}
