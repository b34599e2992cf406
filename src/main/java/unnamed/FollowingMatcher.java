package unnamed;

import java.util.function.Predicate;

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/** Whether a followed topic is the one a screen shows (kind 1: the topic detail screen). */
public final class FollowingMatcher implements Predicate<Object> {
    public final int kind;
    private final TopicDetailsActivity activity;

    public FollowingMatcher(int kind, TopicDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean test(Object item) {
        Integer id = ((GetPlaylistsByUsernameResponse.Data) item).getId();
        return id != null && id == activity.playListId;
    }
}
