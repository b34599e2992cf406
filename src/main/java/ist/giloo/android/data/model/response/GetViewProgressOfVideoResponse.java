/*
 * Holds the viewing progress for one user and one video as Gson reads it from JSON, mapping each
 * snake_case key onto a boxed or Object field. Every method reads or assigns a single field, with
 * no checks or conversion.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class GetViewProgressOfVideoResponse {

    @SerializedName("created")
    private String created;
    /**
     * Boxed Integer, so it is null when the key is missing; unbox only after a null check.
     */
    @SerializedName("deleted")
    private Integer deleted;
    /**
     * Typed Object, so Gson stores a generic value here; check its runtime type before casting.
     */
    @SerializedName("flag")
    private Object flag;
    @SerializedName("timecode")
    private Integer timecode;
    @SerializedName("updated")
    private String updated;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("video_id")
    private Integer videoId;

    public String getCreated() {
        return created;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public Object getFlag() {
        return flag;
    }

    public Integer getTimecode() {
        return timecode;
    }

    public String getUpdated() {
        return updated;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public void setTimecode(Integer timecode) {
        this.timecode = timecode;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }
}
