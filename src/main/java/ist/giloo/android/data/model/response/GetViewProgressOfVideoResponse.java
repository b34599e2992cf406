package ist.giloo.android.data.model.response;

import unnamed.JsonName;

/**
 * Response body for a user's viewing progress on one video. All numeric fields are boxed, so any
 * missing key reads as null.
 */
public class GetViewProgressOfVideoResponse {

    @JsonName("created")
    private String created;
    /**
     * Integer, not Boolean, so the value is kept exactly as sent, and null means the key was
     * absent.
     */
    @JsonName("deleted")
    private Integer deleted;
    /**
     * Untyped; the stored value is whatever the mapper produced for "flag".
     */
    @JsonName("flag")
    private Object flag;
    @JsonName("timecode")
    private Integer timecode;
    @JsonName("updated")
    private String updated;
    @JsonName("user_id")
    private Integer userId;
    @JsonName("video_id")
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
