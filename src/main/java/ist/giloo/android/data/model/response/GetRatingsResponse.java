/*
 * Wraps a list of GetRatingResponse items together with a separate total count, both read from the
 * same JSON response.
 */
package ist.giloo.android.data.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetRatingsResponse {

    @SerializedName("total")
    private Integer total;
    /**
     * Stays null if the response has no data key.
     */
    @SerializedName("data")
    private List<GetRatingResponse> data = null;

    public List<GetRatingResponse> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<GetRatingResponse> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
