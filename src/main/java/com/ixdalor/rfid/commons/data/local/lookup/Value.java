package com.ixdalor.rfid.commons.data.local.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Value of api/Lookup/GetAll. Each list is null, not empty, when its key is absent.
 */
public class Value {

    @SerializedName("Inventories")
    @Expose
    private List<Inventory> inventories = null;
    @SerializedName("Countries")
    @Expose
    private List<Country> countries = null;
    @SerializedName("Trolleys")
    @Expose
    private List<Trolley> trolleys = null;
    /**
     * A flat list of the drawers of every trolley; callers filter it by TrolleyId.
     */
    @SerializedName("Drawers")
    @Expose
    private List<Drawer> drawers = null;

    public List<Inventory> getInventories() {
        return inventories;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<Trolley> getTrolleys() {
        return trolleys;
    }

    public List<Drawer> getDrawers() {
        return drawers;
    }

}
