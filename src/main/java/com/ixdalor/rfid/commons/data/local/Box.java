/*
 * Gson-mapped box record carrying capacity, free space, its number, barcode, notes, inventory
 * link, slot and pallet links, and an id with rowversion. Every field is a plain getter/setter
 * pair with no checks between them, so nothing keeps availableSpace within capacity or ties slotId
 * to slot; these values arrive exactly as the JSON gives them.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The full box shape, used as the Value of Addboxreturned and PalletReturned. BloodBag and
 * PalletpostObj each use a different Box type.
 */
public class Box {

    /**
     * Both counts are boxed Integer, so either can be null when missing from the JSON; arithmetic
     * such as capacity 10 minus availableSpace 4 giving 6 is left to callers and throws
     * NullPointerException on unboxing if either is null.
     */
    @SerializedName("AvailableSpace")
    @Expose
    private Integer availableSpace;
    @SerializedName("Capacity")
    @Expose
    private Integer capacity;
    /**
     * slot, slotId and palletId are Object, so Gson stores a JSON number such as 7 as the Double
     * 7.0 and a JSON object as a map; cast accordingly, and expect null when the key is missing or
     * null.
     */
    @SerializedName("Slot")
    @Expose
    private Object slot;
    @SerializedName("Number")
    @Expose
    private Integer number;
    @SerializedName("Barcode")
    @Expose
    private String barcode;
    @SerializedName("Notes")
    @Expose
    private String notes;
    @SerializedName("InventoryId")
    @Expose
    private Integer inventoryId;
    @SerializedName("InventoryNumber")
    @Expose
    private Integer inventoryNumber;
    @SerializedName("SlotId")
    @Expose
    private Object slotId;
    @SerializedName("PalletId")
    @Expose
    private Object palletId;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("rowversion")
    @Expose
    private String rowversion;

    public Integer getAvailableSpace() {
        return availableSpace;
    }

    public void setAvailableSpace(Integer availableSpace) {
        this.availableSpace = availableSpace;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Object getSlot() {
        return slot;
    }

    public void setSlot(Object slot) {
        this.slot = slot;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Integer inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Integer getInventoryNumber() {
        return inventoryNumber;
    }

    public void setInventoryNumber(Integer inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }

    public Object getSlotId() {
        return slotId;
    }

    public void setSlotId(Object slotId) {
        this.slotId = slotId;
    }

    public Object getPalletId() {
        return palletId;
    }

    public void setPalletId(Object palletId) {
        this.palletId = palletId;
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
