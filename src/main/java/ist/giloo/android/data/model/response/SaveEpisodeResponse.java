/*
 * Gson target for a reply that pairs a playlist id with an episode id and carries created and
 * updated timestamps as unparsed strings.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class SaveEpisodeResponse {
    /**
     * Boxed Integer ids stay null when the reply omits the key, so unboxing them without a check
     * throws NullPointerException.
     */
    @SerializedName("playlist_id")
    private Integer playlistId;
    @SerializedName("episode_id")
    private Integer episodeId;
    @SerializedName("updated")
    private String updated;
    @SerializedName("created")
    private String created;

    public String getCreated() {
        return created;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getPlaylistId() {
        return playlistId;
    }

    public String getUpdated() {
        return updated;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public void setPlaylistId(Integer playlistId) {
        this.playlistId = playlistId;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
