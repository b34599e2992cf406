/*
 * Reports the outcome of a follow (mode 0) or unfollow of a topic's curator back to the topic
 * screen. A success shows a short toast naming the curator. A failure or error first puts the
 * curator's follow state back on screen, then passes the error on to the base callback.
 */
package unnamed;

import android.widget.Toast;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * A follow (mode 0) or unfollow (mode 1) of a topic's curator: the member is told; a failure
 * shows the curator's state from before.
 */
public final class CuratorFollowConsumer extends ApiCallback {
    public final String username;
    public final int userId;
    public final int mode;

    public CuratorFollowConsumer(FlaggedContinuation presenter, String username, int userId, int mode) {
        super(presenter);
        this.username = username;
        this.userId = userId;
        this.mode = mode;
    }

    @Override
    public void onSuccess(HttpResult result) {
        // The view is cast to TopicDetailsActivity only after this check, so nothing is shown once
        // the screen has gone.
        if (!basePresenter.isViewAttached()) return;
        TopicDetailsActivity activity = (TopicDetailsActivity) basePresenter.view;
        int text = mode == 0 ? R.string.author_following_text : R.string.author_unfollowing_text;
        Toast.makeText(activity, activity.getString(text, username), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(ist.giloo.android.data.model.response.HttpError error) {
        // The revert runs before the base handling, so the screen is restored whatever the base
        // callback does next.
        revert();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        revert();
        super.onError(e);
    }

    /**
     * Sets followed to mode == 1: a failed unfollow (mode 1) marks the curator followed again, and
     * a failed follow (mode 0) marks them unfollowed.
     */
    private void revert() {
        if (basePresenter.isViewAttached()) {
            ((TopicDetailsActivity) basePresenter.view).setCuratorFollowed(userId, mode == 1);
        }
    }
}
