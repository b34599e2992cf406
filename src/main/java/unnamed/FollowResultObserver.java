package unnamed;

import android.content.Context;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import ist.giloo.android.R;
import ist.giloo.android.data.model.response.HttpResult;

/**
 * Reports the result of a follow (kind 0) or unfollow (any other kind) request sent from a member
 * profile's follower or following list: a success shows the same toast as the search results do.
 */
public final class FollowResultObserver extends ApiCallback {
    public final ProfileContentPresenter presenter;
    public final String userName;
    public final int userId;
    public final int kind;

    public FollowResultObserver(ProfileContentPresenter presenter, String userName, int userId, int kind) {
        super(presenter);
        this.presenter = presenter;
        this.userName = userName;
        this.userId = userId;
        this.kind = kind;
    }

    @Override // unnamed.ApiCallback
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached() || !(presenter.view instanceof Fragment)) {
            return;
        }
        Context context = ((Fragment) presenter.view).getContext();
        if (context == null) {
            return;
        }
        String text = context.getString(kind == 0 ? R.string.toast_following_format : R.string.toast_unfollowed_format,
                userName != null ? userName : "");
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
