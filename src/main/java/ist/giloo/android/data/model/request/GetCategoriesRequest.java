/*
 * Holds the page number and page size for a category listing under the keys page and limit. Both
 * are boxed Integers, so either may be left null.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class GetCategoriesRequest {

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("page")
    private Integer page;

    /**
     * Takes page before limit, the reverse of the field order.
     */
    public GetCategoriesRequest(Integer page, Integer limit) {
        this.page = page;
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
