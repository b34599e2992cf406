/*
 * Holds the single success flag that Gson reads from a rating-removal reply.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class RemoveRatingResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
