/*
 * A paging base that GetPlayListByTypeRequest extends; page and limit are boxed, so either stays
 * null when the caller never sets it.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

/** The paging fields of a list request; pages count from 1. */
public class CommonPagingRequest {
    @SerializedName("page")
    private Integer page;

    @SerializedName("limit")
    private Integer limit;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
