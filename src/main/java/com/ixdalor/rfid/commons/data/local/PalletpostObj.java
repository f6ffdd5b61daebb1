/*
 * Gson-mapped object describing a pallet: its InventoryId, a ShippedToId, free-text notes, and the
 * boxes on it. Each box is reduced to its Id and rowversion through the nested Box class, so
 * callers build one nested Box per box and add it to the list.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PalletpostObj {

    @SerializedName("InventoryId")
    @Expose
    private Integer inventoryId;
    @SerializedName("ShippedToId")
    @Expose
    private Integer shippedToId;
    @SerializedName("Notes")
    @Expose
    private String notes;
    /**
     * Box here means the static nested class below, which shadows the top-level Box in this
     * package.
     */
    @SerializedName("Boxes")
    @Expose
    private List<Box> boxes = null;

    public Integer getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Integer inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Integer getShippedToId() {
        return shippedToId;
    }

    public void setShippedToId(Integer shippedToId) {
        this.shippedToId = shippedToId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<Box> getBoxes() {
        return boxes;
    }

    public void setBoxes(List<Box> boxes) {
        this.boxes = boxes;
    }

    /**
     * Static, so instances can be created as new PalletpostObj.Box() with no outer object; it
     * holds only Id and rowversion, both stay null unless set, and Gson's default output leaves
     * null fields out.
     */
    public static class Box {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("rowversion")
        @Expose
        private String rowversion;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getRowversion() {
            return rowversion;
        }

        public void setRowversion(String rowversion) {
            this.rowversion = rowversion;
        }

    }
}
