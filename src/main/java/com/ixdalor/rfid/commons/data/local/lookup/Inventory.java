/*
 * Gson fills each field from the key in its SerializedName. PalletFragment shows NameAr under the
 * Arabic locale and NameEn otherwise, and maps the chosen spinner position back to getId().
 */
package com.ixdalor.rfid.commons.data.local.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An inventory from the lookups, named in English and in Arabic.
 */
public class Inventory {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("NameEn")
    @Expose
    private String nameEn;
    @SerializedName("NameAr")
    @Expose
    private String nameAr;

    public Integer getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

}
