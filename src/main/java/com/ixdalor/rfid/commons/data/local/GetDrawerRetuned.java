/*
 * Gson-mapped reply holding one drawer under Value and an error list under Errors. The drawer is
 * the inner class DrawerValue, which carries capacity, free space, number, a trolley id and
 * trolley, an id with rowversion, and the blood bags in the drawer as untyped objects.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDrawerRetuned {

    @SerializedName("Value")
    @Expose
    private DrawerValue value;
    /**
     * Starts null and stays null when the JSON has no Errors key, so a missing list and an empty
     * one are different cases for callers.
     */
    @SerializedName("Errors")
    @Expose
    private List<Error> errors = null;

    public DrawerValue getValue() {
        return value;
    }

    public void setValue(DrawerValue value) {
        this.value = value;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    /**
     * A non-static inner class, so building one in Java code needs an enclosing instance, as in
     * reply.new DrawerValue().
     */
    public class DrawerValue {

        @SerializedName("Capacity")
        @Expose
        private Integer capacity;
        @SerializedName("AvailableSpace")
        @Expose
        private Integer availableSpace;
        /**
         * Barcode is Object here, unlike the String barcode in Box, so a JSON string arrives as a
         * String but any other JSON value keeps its parsed shape and must be checked before
         * casting.
         */
        @SerializedName("Barcode")
        @Expose
        private Object barcode;
        @SerializedName("Number")
        @Expose
        private Integer number;
        @SerializedName("TrolleyId")
        @Expose
        private Integer trolleyId;
        @SerializedName("Trolley")
        @Expose
        private Object trolley;
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("rowversion")
        @Expose
        private String rowversion;
        /**
         * Each element is whatever Gson parsed for that array item, such as a map for a JSON
         * object rather than a BloodBag; the list is null when the key is missing.
         */
        @SerializedName("BloodBags")
        @Expose
        private List<Object> bloodBags = null;

        public Integer getCapacity() {
            return capacity;
        }

        public void setCapacity(Integer capacity) {
            this.capacity = capacity;
        }

        public Integer getAvailableSpace() {
            return availableSpace;
        }

        public void setAvailableSpace(Integer availableSpace) {
            this.availableSpace = availableSpace;
        }

        public List<Object> getBloodBags() {
            return bloodBags;
        }

        public void setBloodBags(List<Object> bloodBags) {
            this.bloodBags = bloodBags;
        }

        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public Integer getTrolleyId() {
            return trolleyId;
        }

        public void setTrolleyId(Integer trolleyId) {
            this.trolleyId = trolleyId;
        }

        public Object getTrolley() {
            return trolley;
        }

        public void setTrolley(Object trolley) {
            this.trolley = trolley;
        }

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
