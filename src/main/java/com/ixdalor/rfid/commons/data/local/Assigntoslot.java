/*
 * Holds a box id and its rowversion string under the JSON keys BoxId and rowversion; both stay
 * null unless they are set or present in the parsed JSON.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assigntoslot {

    @SerializedName("BoxId")
    @Expose
    private Integer boxId;
    @SerializedName("rowversion")
    @Expose
    private String rowversion;

    public Integer getBoxId() {
        return boxId;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public String getRowversion() {
        return rowversion;
    }

    public void setRowversion(String rowversion) {
        this.rowversion = rowversion;
    }


}
