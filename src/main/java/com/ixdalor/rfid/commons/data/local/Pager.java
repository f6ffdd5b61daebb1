package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of api/Box/GetPaged. CurrentPage is 1-based, as sent in the request.
 */
public class Pager {

    @SerializedName("CurrentPage")
    @Expose
    private Integer currentPage;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    /**
     * Number of boxes over all pages, not on this page.
     */
    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

}
