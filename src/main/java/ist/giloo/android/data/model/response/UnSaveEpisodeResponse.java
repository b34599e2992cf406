/*
 * Holds the episode id and playlist id that Gson reads from episode_id and playlist_id; both are
 * boxed Integers, null when missing, and the setters store values without checks.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * UnSave episode response model
 */
public class UnSaveEpisodeResponse {

    @SerializedName("episode_id")
    private Integer episodeId;
    @SerializedName("playlist_id")
    private Integer playlistId;

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getPlaylistId() {
        return playlistId;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public void setPlaylistId(Integer playlistId) {
        this.playlistId = playlistId;
    }

}
