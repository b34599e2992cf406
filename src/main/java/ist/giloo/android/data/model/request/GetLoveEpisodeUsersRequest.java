/*
 * Names an episode plus a page and limit for its users. There are no getters or setters, so the
 * values are fixed at construction.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class GetLoveEpisodeUsersRequest {

    @SerializedName("episode_id")
    private int episodeId;

    @SerializedName("page")
    private int page;

    @SerializedName("limit")
    private int limit;

    /**
     * Defaults to page 1 with limit 999, giving one large first page.
     */
    public GetLoveEpisodeUsersRequest(int episodeId) {
        this.episodeId = episodeId;
        this.page = 1;
        this.limit = 999;
    }

    public GetLoveEpisodeUsersRequest(int episodeId, int page, int limit) {
        this.episodeId = episodeId;
        this.page = page;
        this.limit = limit;
    }

}
