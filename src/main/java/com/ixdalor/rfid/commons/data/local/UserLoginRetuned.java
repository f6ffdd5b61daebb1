/*
 * Gson-mapped login reply holding a Token string, a LangId string and the list of role ids under
 * RolesId.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLoginRetuned {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("LangId")
    @Expose
    private String langId;
    /**
     * Null when the JSON has no RolesId key; otherwise each id arrives as an Integer, so
     * membership checks like contains(3) work directly.
     */
    @SerializedName("RolesId")
    @Expose
    private List<Integer> rolesId = null;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public List<Integer> getRolesId() {
        return rolesId;
    }

    public void setRolesId(List<Integer> rolesId) {
        this.rolesId = rolesId;
    }

}
