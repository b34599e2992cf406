/*
 * Sends a follow or unfollow for one author from the row's button and adds the request to the
 * presenter's disposables; the button stays disabled until the request answers.
 */
package unnamed;

import android.widget.Button;

import ist.giloo.android.data.model.response.GetRecUserResponse;
import ist.giloo.android.ui.author.HotAuthorActivity;

import io.reactivex.disposables.Disposable;

/**
 * The follow button of a popular author's row (mode 0): follows the author, or unfollows one
 * already followed, through the backend; the list then shows the new state.
 */
public final class FollowClickListener implements android.view.View.OnClickListener {
    public final Button button;
    public final HotAuthorActivity activity;
    public final GetRecUserResponse.Data author;
    public final BaseViewHolder holder;
    public final int mode;

    public FollowClickListener(Button button, HotAuthorActivity activity, GetRecUserResponse.Data author, BaseViewHolder holder, int mode) {
        this.button = button;
        this.activity = activity;
        this.author = author;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(android.view.View view) {
        // Only mode 0 acts; a missing activity or author id ends the click with no request.
        if (mode != 0 || activity == null || author.getId() == null) return;
        int id = author.getId();
        // A null isFollowed counts as not followed, so the tap follows.
        boolean followed = Boolean.TRUE.equals(author.isFollowed());
        AppDataSource dataSource = activity.presenter.dataSource;
        if (!dataSource.isLoggedIn()) return;
        // Disabled so a second tap sends nothing while this request runs; both handlers enable it
        // again.
        button.setEnabled(false);
        Disposable d = (followed ? dataSource.api.unfollowUser(id) : dataSource.api.followUser(id))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(result -> {
                    button.setEnabled(true);
                    // The list gets the opposite of the state read at tap time: followed true
                    // sends unfollowUser and marks the author unfollowed.
                    activity.updateFollowed(id, !followed);
                }, error -> button.setEnabled(true));
        activity.presenter.disposables.add(d);
    }
}
