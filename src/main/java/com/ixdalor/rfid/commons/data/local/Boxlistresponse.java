/*
 * Gson-mapped paged list reply: a Pager, a list of Getboxlist.BoxValue entries under Value, and a
 * list of Error entries under Errors.
 */
package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Boxlistresponse {

    @SerializedName("Pager")
    @Expose
    private Pager pager;
    /**
     * Both lists start null and stay null when the JSON omits them, so check for null before
     * iterating rather than assuming an empty list.
     */
    @SerializedName("Value")
    @Expose
    private List<Getboxlist.BoxValue> value = null;
    @SerializedName("Errors")
    @Expose
    private List<Error> errors = null;

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public List<Getboxlist.BoxValue> getValue() {
        return value;
    }

    public void setValue(List<Getboxlist.BoxValue> value) {
        this.value = value;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

}
