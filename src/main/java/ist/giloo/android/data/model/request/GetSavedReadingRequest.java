/*
 * Adds a user id and a list of order strings to a shared paging request, both set through the
 * constructor.
 */
package ist.giloo.android.data.model.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetSavedReadingRequest extends CommonPagingRequest {

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("order")
    private List<String> order;

    /**
     * The order list is kept by reference, so changes made to it after construction show up in
     * this request.
     */
    public GetSavedReadingRequest(Integer userId, List<String> order) {
        this.userId = userId;
        this.order = order;
    }

    public List<String> getOrder() {
        return order;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
