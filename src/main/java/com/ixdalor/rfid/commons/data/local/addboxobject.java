/*
 * Gson-mapped object grouping an InventoryId, notes, a list of barcode strings, a box id and its
 * rowversion.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addboxobject {

    @SerializedName("InventoryId")
    @Expose
    private Integer inventoryId;
    @SerializedName("Notes")
    @Expose
    private String notes;
    /**
     * Stays null until set; Gson writes the strings in list order as a JSON array, so setting
     * Arrays.asList("A1", "A2") yields "Barcodes": ["A1", "A2"].
     */
    @SerializedName("Barcodes")
    @Expose
    private List<String> barcodes = null;

    /**
     * Primitive long, unlike the boxed ids elsewhere, so it is never null: an unset value is 0 and
     * Gson writes "BoxId": 0 rather than leaving the key out.
     */
    @SerializedName("BoxId")
    @Expose
    private long BoxId;

    @SerializedName("rowversion")
    @Expose
    private String rowversion;
    public long getBoxId() {
        return BoxId;
    }

    public void setBoxId(long boxId) {
        BoxId = boxId;
    }

    public String getRowversion() {
        return rowversion;
    }

    public void setRowversion(String rowversion) {
        this.rowversion = rowversion;
    }


    public Integer getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Integer inventoryId) {
        this.inventoryId = inventoryId;
    }

    public List<String> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
