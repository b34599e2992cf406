/*
 * Gson model for a tag list reply: a count under "total" and Tag beans under "data". Each stays
 * null when its key is missing from the JSON.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Tag;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetTagsResponse {

    @SerializedName("total")
    private Integer total;
    @SerializedName("data")
    private List<Tag> data = null;

    public List<Tag> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<Tag> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
