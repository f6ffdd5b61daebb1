package com.ixdalor.rfid.commons.data.local.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A trolley drawer, as listed in the lookups and embedded in a blood bag response.
 */
public class Drawer {

    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Boxed: comparing it with == to an int unboxes it and throws when it is null.
     */
    @SerializedName("TrolleyId")
    @Expose
    private Integer trolleyId;
    @SerializedName("Number")
    @Expose
    private Integer number;
    @SerializedName("Capacity")
    @Expose
    private Integer capacity;
    @SerializedName("AvailableSpace")
    @Expose
    private Integer availableSpace;
    @SerializedName("Barcode")
    @Expose
    private String barcode;
    @SerializedName("rowversion")
    @Expose
    private String rowversion;
    /**
     * Null when the response does not embed the trolley.
     */
    @SerializedName("Trolley")
    @Expose
    private Trolley trolley;

    public Integer getId() {
        return id;
    }

    public Integer getTrolleyId() {
        return trolleyId;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Integer getAvailableSpace() {
        return availableSpace;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getRowversion() {
        return rowversion;
    }

    public Trolley getTrolley() {
        return trolley;
    }

    /**
     * A spinner built on toString shows only the drawer number, as Trolley does. A null Number
     * prints as the text "null".
     */
    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
