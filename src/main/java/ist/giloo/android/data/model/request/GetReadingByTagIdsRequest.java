/*
 * Asks for a page of readings that match a list of tag ids, sent as tag_ids together with page and
 * limit.
 */
package ist.giloo.android.data.model.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetReadingByTagIdsRequest {

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("page")
    private Integer page;

    @SerializedName("tag_ids")
    private List<Integer> tagIds;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in this request. Page comes before limit here.
     */
    public GetReadingByTagIdsRequest(List<Integer> tagIds, Integer page, Integer limit) {
        this.tagIds = tagIds;
        this.page = page;
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
