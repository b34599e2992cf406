/*
 * Carries only an episode id under the key episode_id, fixed at construction with no getters or
 * setters.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class RemoveRatingRequest {

    @SerializedName("episode_id")
    private int episodeId;

    public RemoveRatingRequest(int episodeId) {
        this.episodeId = episodeId;
    }

}
