package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper whose Value is a success flag. The server always sends Errors, empty on
 * success.
 */
public class AddbagsRetuned {

    /**
     * Boxed, so a missing or null Value stays null and unboxing it in an if throws.
     */
    @SerializedName("Value")
    @Expose
    private Boolean value;
    /**
     * Error is the class in this package, not java.lang.Error.
     */
    @SerializedName("Errors")
    @Expose
    private List<Error> errors = null;

    public Boolean getValue() {
        return value;
    }

    public List<Error> getErrors() {
        return errors;
    }

}
