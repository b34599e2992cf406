/*
 * Holds page and limit for a tag listing as boxed Integers under the keys page and limit.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class GetTagsRequest {

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("page")
    private Integer page;

    /**
     * Page comes first and limit second, so new GetTagsRequest(2, 20) sets page 2 and limit 20.
     */
    public GetTagsRequest(Integer page, Integer limit) {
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
