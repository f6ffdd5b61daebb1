/*
 * Maps a trolley record from JSON: inventory id, number, notes, drawer count and capacity,
 * rowversion, barcode and its list of Drawer objects. Its toString shows only the trolley number,
 * so any code that turns a Trolley into text displays that number alone.
 */
package com.ixdalor.rfid.commons.data.local.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trolley {
    /**
     * A primitive long, so a missing InventoryId reads as 0 rather than null.
     */
    @SerializedName("InventoryId")
    @Expose
    private long InventoryId;
    @SerializedName("Number")
    @Expose
    private Integer Number;
    @SerializedName("Id")
    @Expose
    private Integer Id;
    @SerializedName("Notes")
    @Expose
    private String Notes;
    @SerializedName("DrawersCount")
    @Expose
    private Integer DrawersCount;
    @SerializedName("DrawerCapacity")
    @Expose
    private Integer DrawerCapacity;
    @SerializedName("rowversion")
    @Expose
    private String rowversion;

    @SerializedName("Barcode")
    @Expose
    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Declared to return Object even though the field is a String, so callers need a cast to use
     * it as text.
     */
    public Object getRowversion() {
        return rowversion;
    }

    public void setRowversion(String rowversion) {
        this.rowversion = rowversion;
    }

    public List<Drawer> getDrawers() {
        return Drawers;
    }

    public void setDrawers(List<Drawer> drawers) {
        this.Drawers = drawers;
    }

    /**
     * Declared after its accessors; Gson binds it by the Drawers key no matter where it sits, and
     * it stays null when that key is absent.
     */
    @SerializedName("Drawers")
    @Expose
    private List<Drawer> Drawers = null;


    public long getInventoryId() {
        return InventoryId;
    }

    public void setInventoryId(final long inventoryId) {
        InventoryId = inventoryId;
    }

    public Integer getNumber() {
        return Number;
    }

    public void setNumber(final Integer number) {
        Number = number;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(final Integer id) {
        Id = id;
    }

    /**
     * Like getRowversion, this returns Object, so a caller must cast to reach the String.
     */
    public Object getNotes() {
        return Notes;
    }

    public void setNotes(final String notes) {
        Notes = notes;
    }

    public Integer getDrawersCount() {
        return DrawersCount;
    }

    public void setDrawersCount(final Integer drawersCount) {
        DrawersCount = drawersCount;
    }

    public Integer getDrawerCapacity() {
        return DrawerCapacity;
    }

    public void setDrawerCapacity(final Integer drawerCapacity) {
        DrawerCapacity = drawerCapacity;
    }

    /**
     * String.valueOf turns a Number of 7 into "7" and a null Number into the text "null".
     */
    @Override
    public String toString() {
        return String.valueOf(Number);
    }
}
