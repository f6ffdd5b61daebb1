package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the change password call. A null field is left out of the JSON.
 */
public class Changepasswordmodel {

    @SerializedName("NewPassword")
    @Expose
    private String newPassword;
    @SerializedName("OldPassword")
    @Expose
    private String oldPassword;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

}
