package com.ixdalor.rfid.commons.data.local.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A destination country from the lookups, named in English and in Arabic. There is no toString,
 * so a spinner must be given the names, as BoxFragment does for inventories.
 */
public class Country {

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
