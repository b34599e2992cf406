/*
 * Wraps one reading id as a String under the key reading_id; the constructor sets it and a setter
 * can change it.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class ReadingPageRequest {
    @SerializedName("reading_id")
    private String readingId;

    public ReadingPageRequest(String readingId) {
        this.readingId = readingId;
    }


    public String getReadingId() {
        return readingId;
    }

    public void setReadingId(String readingId) {
        this.readingId = readingId;
    }
}
