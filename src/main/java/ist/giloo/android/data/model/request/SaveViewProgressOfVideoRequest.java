/*
 * Pairs an id with a timecode under the keys id and timecode. The timecode is kept as text, so its
 * format is whatever the caller passes.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SaveViewProgressOfVideoRequest {

    @SerializedName("id")
    private Integer id;

    @SerializedName("timecode")
    private String timecode;

    public SaveViewProgressOfVideoRequest(Integer id, String timecode) {
        this.id = id;
        this.timecode = timecode;
    }

    public Integer getId () { return id; }
    public String getTimecode () { return timecode; }

    public void setId (Integer value) { this.id = value; }
    public void setTimecode (String value) { this.timecode = value; }

}
