/*
 * Callback for the topic detail request. On success it fills the attached TopicDetailsActivity
 * from the returned page; on failure or error it hides the loading state before handing off to the
 * base callback.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.TopicDetailPageResponse;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * A topic's detail page as the topic screen loads it: the list shows the page, the follow
 * buttons show, and the follow state comes from the page.
 */
public final class TopicDetailConsumer extends ApiCallback {
    public TopicDetailConsumer(FlaggedContinuation presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(HttpResult result) {
        FlaggedContinuation presenter = (FlaggedContinuation) basePresenter;
        // Stops here if the view has detached, so a late response does not touch a screen that is
        // gone.
        if (!presenter.isViewAttached()) return;
        TopicDetailsActivity activity = (TopicDetailsActivity) presenter.view;
        activity.hideLoading();
        TopicDetailPageResponse page = (TopicDetailPageResponse) result.getData();
        // Loading was already hidden, so a null page still ends the loading view but leaves the
        // page fields and buttons untouched.
        if (page == null) return;
        activity.pageResponse = page;
        activity.title = page.getTitleZhTw();
        activity.url = page.getShareLink();
        // Boolean.TRUE.equals treats a missing follow flag as not following.
        activity.following = Boolean.TRUE.equals(page.getIsFollowing());
        activity.curatorAdapter.setData(page, presenter.flag);
        ((LinearLayout) activity.viewHolder.buttonsLayout).setVisibility(View.VISIBLE);
        activity.refreshFollowState();
    }

    @Override
    public void onFailure(ist.giloo.android.data.model.response.HttpError error) {
        if (basePresenter.isViewAttached()) {
            ((TopicDetailsActivity) basePresenter.view).hideLoading();
        }
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (basePresenter.isViewAttached()) {
            ((TopicDetailsActivity) basePresenter.view).hideLoading();
        }
        super.onError(e);
    }
}
