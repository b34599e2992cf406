/*
 * Holds page, limit and an optional year for a story listing under the keys page, limit and year.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class GetStoriesRequest {

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("page")
    private Integer page;

    @SerializedName("year")
    private Integer year;

    /**
     * Takes page, limit, year in that order, while the fields are declared as limit, page, year.
     */
    public GetStoriesRequest(Integer page, Integer limit, Integer year) {
        this.page = page;
        this.limit = limit;
        this.year = year;
    }

    /**
     * Leaves year null; setYear can fill it in afterwards.
     */
    public GetStoriesRequest(Integer page, Integer limit) {
        this.page = page;
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getYear() { return year; }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setYear(Integer year) { this.year = year; }
}
