/*
 * Lets the recall list pass a tapped row's holder to its host when its recall button is pressed.
 */
package com.ixdalor.rfid.ui.box.adapter;

public interface Interaction {
    void recall(recalitemViewHolder holder);
}
