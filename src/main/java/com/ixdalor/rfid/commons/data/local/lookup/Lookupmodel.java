/*
 * Wraps the lookup reply from CoreService.getAll as a Value payload and an Errors list bound to
 * keys of the same names. The public no-argument constructor lets a reflective deserializer create
 * it.
 */
package com.ixdalor.rfid.commons.data.local.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lookupmodel {
    @SerializedName("Value")
    @Expose
    private Value Value;
    /**
     * Stays null when the reply has no Errors key.
     */
    @SerializedName("Errors")
    @Expose
    private List<com.ixdalor.rfid.commons.data.local.Error> Errors = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public Lookupmodel() {
    }

    public Value getValue() {
        return Value;
    }

    public void setValue(Value value) {
        this.Value = value;
    }

    public List<com.ixdalor.rfid.commons.data.local.Error> getErrors() {
        return Errors;
    }

    public void setErrors(List<com.ixdalor.rfid.commons.data.local.Error> errors) {
        this.Errors = errors;
    }

}
