package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for api/Box/GetList: the boxes with their bags and slot. Errors is always
 * sent, empty on success.
 */
public class Getboxlist {

    /**
     * Stays null, not empty, when Value is missing from the response.
     */
    @SerializedName("Value")
    @Expose
    private List<BoxValue> value = null;
    @SerializedName("Errors")
    @Expose
    private List<Error> errors = null;

    public List<BoxValue> getValue() {
        return value;
    }

    public List<Error> getErrors() {
        return errors;
    }

    /**
     * One box as listed by api/Box/GetList and api/Box/GetPaged. Static, so Gson and other code
     * can create it without an enclosing Getboxlist.
     */
    public static class BoxValue {

        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * Number, Capacity and AvailableSpace are boxed and null when missing; string
         * concatenation prints such a value as "null".
         */
        @SerializedName("Number")
        @Expose
        private Integer number;
        @SerializedName("Barcode")
        @Expose
        private String barcode;
        @SerializedName("Capacity")
        @Expose
        private Integer capacity;
        @SerializedName("AvailableSpace")
        @Expose
        private Integer availableSpace;
        @SerializedName("InventoryId")
        @Expose
        private Integer inventoryId;
        /**
         * Kept as the opaque string the JSON carries, to be sent back with the next write.
         */
        @SerializedName("rowversion")
        @Expose
        private String rowversion;
        /**
         * Null while the box is not in a slot. slotreturned.Value is a non-static inner class, so
         * Gson creates it without an enclosing slotreturned.
         */
        @SerializedName("Slot")
        @Expose
        private slotreturned.Value slot;
        /**
         * The bags in the box, each a BloodBag from this package. Null when the key is absent.
         */
        @SerializedName("BloodBags")
        @Expose
        private List<BloodBag> bloodBags = null;

        public Integer getId() {
            return id;
        }

        public Integer getNumber() {
            return number;
        }

        public String getBarcode() {
            return barcode;
        }

        public Integer getCapacity() {
            return capacity;
        }

        public Integer getAvailableSpace() {
            return availableSpace;
        }

        public Integer getInventoryId() {
            return inventoryId;
        }

        public String getRowversion() {
            return rowversion;
        }

        public slotreturned.Value getSlot() {
            return slot;
        }

        public List<BloodBag> getBloodBags() {
            return bloodBags;
        }

    }
}
