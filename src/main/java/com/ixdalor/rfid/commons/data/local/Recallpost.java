/*
 * Pairs an Id with its rowversion string under the JSON keys Id and rowversion; both are null
 * until set or parsed, and Gson by default omits null fields when writing.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recallpost {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("rowversion")
    @Expose
    private String rowversion;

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
