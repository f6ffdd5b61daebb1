/*
 * Maps a box record from JSON keys to fields: capacity, free space, number, slot and pallet
 * references, id and rowversion. It is used as the nested Box of a blood-bag reply and keeps no
 * rules linking these values.
 */
package com.ixdalor.rfid.commons.data.local.bloodBag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Box {
    @SerializedName("Capacity")
    @Expose
    private Integer Capacity;
    /**
     * Nothing here checks AvailableSpace against Capacity; both are just copied from the reply.
     */
    @SerializedName("AvailableSpace")
    @Expose
    private Integer AvailableSpace;
    @SerializedName("Number")
    @Expose
    private Integer Number;
    /**
     * SlotId and PalletId are typed Object, so Gson keeps whatever JSON type arrives; a JSON
     * number comes back as a Double, not an Integer.
     */
    @SerializedName("SlotId")
    @Expose
    private Object SlotId;
    @SerializedName("PalletId")
    @Expose
    private Object PalletId;
    @SerializedName("Id")
    @Expose
    private Integer Id;
    @SerializedName("rowversion")
    @Expose
    private String rowversion;

    public Integer getCapacity() {
        return Capacity;
    }

    public void setCapacity(Integer capacity) {
        this.Capacity = capacity;
    }

    public Integer getAvailableSpace() {
        return AvailableSpace;
    }

    public void setAvailableSpace(Integer availableSpace) {
        this.AvailableSpace = availableSpace;
    }

    public Integer getNumber() {
        return Number;
    }

    public void setNumber(Integer number) {
        this.Number = number;
    }

    public Object getSlotId() {
        return SlotId;
    }

    public void setSlotId(Object slotId) {
        this.SlotId = slotId;
    }

    public Object getPalletId() {
        return PalletId;
    }

    public void setPalletId(Object palletId) {
        this.PalletId = palletId;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public String getRowversion() {
        return rowversion;
    }

    public void setRowversion(String rowversion) {
        this.rowversion = rowversion;
    }

}
