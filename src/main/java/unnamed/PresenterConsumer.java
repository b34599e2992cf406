package unnamed;

import java.util.Collections;
import java.util.List;

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;

import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * The topic screen's follow calls: kind 0 a follow, 1 an unfollow (a failure shows the state
 * from before), 2 the member's followed topics, which tell whether this topic is among them.
 */
public final class PresenterConsumer extends ApiCallback {
    public final int kind;

    public PresenterConsumer(FlaggedContinuation presenter, int kind) {
        super(presenter);
        this.kind = kind;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached() || kind != 2) return;
        GetPlaylistsByUsernameResponse followed = (GetPlaylistsByUsernameResponse) result.getData();
        List<GetPlaylistsByUsernameResponse.Data> topics = followed != null ? followed.getData() : null;
        ((TopicDetailsActivity) basePresenter.view).updateFollowingState(topics != null ? topics : Collections.emptyList());
    }

    /** A signed-out member follows no topic, so a failed list of followed topics is not shown. */
    @Override
    public void onFailure(ist.giloo.android.data.model.response.HttpError error) {
        if (kind == 2) return;
        revert();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        revert();
        super.onError(e);
    }

    private void revert() {
        if (!basePresenter.isViewAttached() || kind == 2) return;
        TopicDetailsActivity activity = (TopicDetailsActivity) basePresenter.view;
        activity.following = kind == 1;
        activity.refreshFollowState();
    }
}
