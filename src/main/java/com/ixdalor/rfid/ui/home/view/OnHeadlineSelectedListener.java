package com.ixdalor.rfid.ui.home.view;

/**
 * Implemented by the screen's host. HomeFragment calls exactly one of these per card tap.
 */
public interface OnHeadlineSelectedListener {
    /**
     * Callback for when an item has been selected.
     */
    public void gotorecalltested();

    public void gotoprint();

    public void gotostoreuntested();


    public void gotbox();

    public void goStoretbox();

    public void gotopallet();

    public void gotorecalluntested();

}
