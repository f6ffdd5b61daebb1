package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for api/Drawer/AddBags. Gson leaves a null field out of the JSON.
 */
public class Addbagspostobject {

    @SerializedName("DrawerId")
    @Expose
    private Integer drawerId;
    /**
     * The drawer's rowversion from its last load, sent back as the same opaque string.
     */
    @SerializedName("rowversion")
    @Expose
    private String rowversion;
    @SerializedName("Barcodes")
    @Expose
    private List<String> barcodes = null;

    public void setDrawerId(Integer drawerId) {
        this.drawerId = drawerId;
    }

    /**
     * Spelled with a capital V, unlike setRowversion in the other request classes.
     */
    public void setRowVersion(String rowversion) {
        this.rowversion = rowversion;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }

}
