/*
 * Same shape as the unlove reply: a String reading id and a boxed Integer user id mapped from
 * reading_id and user_id, each null when its key is missing.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * UnSave reading response model
 */
public class UnSaveReadingResponse {

    @SerializedName("reading_id")
    private String readingId;
    @SerializedName("user_id")
    private Integer userId;

    public String getReadingId() {
        return readingId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setReadingId(String readingId) {
        this.readingId = readingId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
