/*
 * Gson-mapped record for one blood bag: its own Id, Barcode and rowversion, the BoxId plus a
 * nested Box object, and drawer fields typed as Object. Boxed Integer fields stay null when their
 * JSON key is absent, so callers unboxing getId or getBoxId must check for null first.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BloodBag {

    @SerializedName("BoxId")
    @Expose
    private Integer boxId;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a number such as 3 comes
     * back as the Double 3.0, an object as a map, and null stays null.
     */
    @SerializedName("DrawerId")
    @Expose
    private Object drawerId;
    @SerializedName("Barcode")
    @Expose
    private String barcode;
    /**
     * This is the Box from the bloodBag package, not the top-level Box beside this class.
     */
    @SerializedName("Box")
    @Expose
    private com.ixdalor.rfid.commons.data.local.bloodBag.Box box;
    /**
     * Handled the same way as drawerId; no drawer type is enforced here.
     */
    @SerializedName("Drawer")
    @Expose
    private Object drawer;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("rowversion")
    @Expose
    private String rowversion;

    public Integer getBoxId() {
        return boxId;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public Object getDrawerId() {
        return drawerId;
    }

    public void setDrawerId(Object drawerId) {
        this.drawerId = drawerId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public com.ixdalor.rfid.commons.data.local.bloodBag.Box getBox() {
        return box;
    }

    public void setBox(com.ixdalor.rfid.commons.data.local.bloodBag.Box box) {
        this.box = box;
    }

    public Object getDrawer() {
        return drawer;
    }

    public void setDrawer(Object drawer) {
        this.drawer = drawer;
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
