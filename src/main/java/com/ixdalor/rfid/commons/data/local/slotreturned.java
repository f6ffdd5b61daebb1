/*
 * Gson-mapped reply holding one slot under Value and an error list under Errors. The inner class
 * Value gives the slot's column and shelf numbers, its stand id and id, plus name, barcode, boxes
 * and rowversion typed as Object or List of Object, so those four reach callers in whatever shape
 * Gson parsed.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class slotreturned {


    @SerializedName("Value")
    @Expose
    private Value value;

    /**
     * Null rather than empty when the JSON has no Errors key.
     */
    @SerializedName("Errors")
    @Expose
    private List<Error> errors = null;

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }


    /**
     * Non-static inner class, so creating one directly in Java takes an enclosing slotreturned, as
     * in reply.new Value().
     */
    public class Value {

        @SerializedName("ColumnNumber")
        @Expose
        private Integer columnNumber;
        @SerializedName("ShelfNumber")
        @Expose
        private Integer shelfNumber;
        @SerializedName("StandId")
        @Expose
        private Integer standId;
        /**
         * Name and barcode are Object: a JSON string comes back as a String, a number as a Double
         * such as 12.0, and a JSON null as null, so check the type before casting.
         */
        @SerializedName("Name")
        @Expose
        private Object name;
        @SerializedName("Barcode")
        @Expose
        private Object barcode;
        @SerializedName("Boxes")
        @Expose
        private List<Object> boxes = null;
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * rowversion is Object here, while Box, BloodBag and Recallpost type it as String, so a
         * string value needs a cast or toString before it can be passed where a String is
         * expected.
         */
        @SerializedName("rowversion")
        @Expose
        private Object rowversion;

        public Integer getColumnNumber() {
            return columnNumber;
        }

        public void setColumnNumber(Integer columnNumber) {
            this.columnNumber = columnNumber;
        }

        public Integer getShelfNumber() {
            return shelfNumber;
        }

        public void setShelfNumber(Integer shelfNumber) {
            this.shelfNumber = shelfNumber;
        }

        public Integer getStandId() {
            return standId;
        }

        public void setStandId(Integer standId) {
            this.standId = standId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public List<Object> getBoxes() {
            return boxes;
        }

        public void setBoxes(List<Object> boxes) {
            this.boxes = boxes;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Object getRowversion() {
            return rowversion;
        }

        public void setRowversion(Object rowversion) {
            this.rowversion = rowversion;
        }

    }
}
