/*
 * Holds the JSON result of a blood-bag lookup: a Value payload with the bag's data plus an Errors
 * list, each field bound to its JSON key by @SerializedName. CoreService.GetBloodBag returns this
 * type, so a reply typically carries data in Value, problems in Errors, or both. The payload is
 * the inner class BloodBagValue, which pairs plain id and barcode strings with full nested Box and
 * Drawer objects.
 */
package com.ixdalor.rfid.commons.data.local.bloodBag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdalor.rfid.commons.data.local.lookup.Drawer;

import java.util.List;

public class BloodBagreturned {
    @SerializedName("Value")
    @Expose
    private BloodBagValue Value;
    /**
     * Starts as null and stays null when the response carries no Errors key, so callers must
     * null-check before iterating.
     */
    @SerializedName("Errors")
    @Expose
    private List<com.ixdalor.rfid.commons.data.local.Error> Errors = null;

    public BloodBagValue getValue() {
        return Value;
    }

    public void setValue(final BloodBagValue value) {
        Value = value;
    }

    public List<com.ixdalor.rfid.commons.data.local.Error> getErrors() {
        return Errors;
    }

    public void setErrors(final List<com.ixdalor.rfid.commons.data.local.Error> errors) {
        Errors = errors;
    }




    /**
     * Declared as a non-static inner class, so creating one in code needs an enclosing instance,
     * as in outer.new BloodBagValue().
     */
    public class BloodBagValue {

        /**
         * An Integer rather than int, so an absent or null Id stays null instead of becoming 0.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * Kept as an opaque string; nothing here parses or compares it.
         */
        @SerializedName("rowversion")
        @Expose
        private String rowversion;
        @SerializedName("Barcode")
        @Expose
        private String barcode;
        /**
         * The box and drawer references exist twice, as string ids here and as the nested Box and
         * Drawer objects below; each has its own setter and is filled from its own key, so nothing
         * keeps them in step.
         */
        @SerializedName("BoxId")
        @Expose
        private String boxId;
        @SerializedName("DrawerId")
        @Expose
        private String drawerId;

        @SerializedName("Box")
        @Expose
        private Box Box;

        @SerializedName("Drawer")
        @Expose
        private Drawer Drawer;

        /**
         * These four barcode strings each map to their own key and stay null when the reply omits
         * them.
         */
        @SerializedName("BoxBarcode")
        @Expose
        private String BoxBarcode;

        @SerializedName("SlotBarcode")
        @Expose
        private String SlotBarcode;

        @SerializedName("DrawerBarcode")
        @Expose
        private String DrawerBarcode;

        @SerializedName("TrolleyBarcode")
        @Expose
        private String TrolleyBarcode;

        public String getTrolleyBarcode() {
            return TrolleyBarcode;
        }

        public void setTrolleyBarcode(String trolleyBarcode) {
            TrolleyBarcode = trolleyBarcode;
        }

        public String getDrawerBarcode() {
            return DrawerBarcode;
        }

        public void setDrawerBarcode(String drawerBarcode) {
            DrawerBarcode = drawerBarcode;
        }

        public String getBoxBarcode() {
            return BoxBarcode;
        }

        public void setBoxBarcode(String boxBarcode) {
            BoxBarcode = boxBarcode;
        }

        public String getSlotBarcode() {
            return SlotBarcode;
        }

        public void setSlotBarcode(String slotBarcode) {
            SlotBarcode = slotBarcode;
        }

        public String getBoxId() {
            return boxId;
        }

        public void setBoxId(String boxId) {
            this.boxId = boxId;
        }

        public String getDrawerId() {
            return drawerId;
        }

        public void setDrawerId(String drawerId) {
            this.drawerId = drawerId;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public Box getBox() {
            return Box;
        }

        public void setBox(final Box box) {
            this.Box = box;
        }

        public Drawer getDrawer() {
            return Drawer;
        }

        public void setDrawer(Drawer drawer) {
            Drawer = drawer;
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
