/*
 * Handles the response to a follow or unfollow request made by the search-result presenter, with
 * kind choosing between two fixed behaviours. Every callback acts only while the presenter's view
 * is attached. Errors and HTTP failures go to ApiCallback and then set the follow state of the row
 * at position: false for kind 0, true otherwise. Success shows a ToastDialog over the activity's
 * content view with the user name, using the following-format string for kind 0 and the
 * unfollowed-format string otherwise.
 */
package unnamed;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

import java.util.Objects;

public final class FollowUserCallback extends ApiCallback {
    /**
     * Selects the behaviour in each callback: 0 takes the first branch and any other value takes
     * the default branch.
     */
    public final int kind;
    public final SearchResultPresenter target;
    /**
     * Name inserted into the success toast; null is shown as "".
     */
    public final String userName;
    /**
     * Row index passed to updateFollowState when a request fails.
     */
    public final int position;

    public FollowUserCallback(SearchResultPresenter searchResultPresenter, String userName, int position, int kind) {
        super(searchResultPresenter);
        this.kind = kind;
        this.target = searchResultPresenter;
        this.userName = userName;
        this.position = position;
    }

    @Override // unnamed.ApiCallback
    public final void onError(Throwable th) {
        int i2 = this.kind;
        int i3 = this.position;
        BasePresenter basePresenter = this.target;
        switch (i2) {
            case 0:
                // When the view is detached, nothing happens at all, including the base error
                // handling, because super.onError is called only inside this check.
                if (basePresenter.isViewAttached()) {
                    super.onError(th);
                    ((SearchResultActivity) (SearchResultView) basePresenter.view).updateFollowState(i3, false);
                    return;
                }
                return;
            default:
                if (basePresenter.isViewAttached()) {
                    super.onError(th);
                    ((SearchResultActivity) (SearchResultView) basePresenter.view).updateFollowState(i3, true);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.ApiCallback
    public final void onFailure(HttpError httpError) {
        int i2 = this.kind;
        int i3 = this.position;
        BasePresenter basePresenter = this.target;
        switch (i2) {
            case 0:
                // Same pattern as onError: base failure handling first, then the row at position
                // is set to false for kind 0 and true otherwise.
                if (basePresenter.isViewAttached()) {
                    super.onFailure(httpError);
                    ((SearchResultActivity) (SearchResultView) basePresenter.view).updateFollowState(i3, false);
                    return;
                }
                return;
            default:
                if (basePresenter.isViewAttached()) {
                    super.onFailure(httpError);
                    ((SearchResultActivity) (SearchResultView) basePresenter.view).updateFollowState(i3, true);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.ApiCallback
    public final void onSuccess(HttpResult httpResult) {
        int i2 = this.kind;
        String str = this.userName;
        BasePresenter basePresenter = this.target;
        switch (i2) {
            case 0:
                if (basePresenter.isViewAttached()) {
                    SearchResultView searchResultView = (SearchResultView) basePresenter.view;
                    if (httpResult != null) {
                        // The data is read only when a result is present, and its value is not
                        // used.
                        httpResult.getData();
                    }
                    SearchResultActivity searchResultActivity = (SearchResultActivity) searchResultView;
                    // The user name fills the format string, with "" when userName is null.
                    String string = searchResultActivity.getString(R.string.toast_following_format, str != null ? str : "");
                    // The toast is anchored on the activity's content view, and requireNonNull
                    // throws if that view is absent. Its width comes from measuring the text at
                    // size 12.
                    new ToastDialog(searchResultActivity, Objects.requireNonNull(searchResultActivity.findViewById(android.R.id.content)), string, BundleUtil.measureText(string, 12.0f), null).show();
                    return;
                }
                return;
            default:
                if (basePresenter.isViewAttached()) {
                    SearchResultView searchResultView2 = (SearchResultView) basePresenter.view;
                    if (httpResult != null) {
                        httpResult.getData();
                    }
                    SearchResultActivity searchResultActivity2 = (SearchResultActivity) searchResultView2;
                    String string2 = searchResultActivity2.getString(R.string.toast_unfollowed_format, str != null ? str : "");
                    new ToastDialog(searchResultActivity2, Objects.requireNonNull(searchResultActivity2.findViewById(android.R.id.content)), string2, BundleUtil.measureText(string2, 12.0f), null).show();
                    return;
                }
                return;
        }
    }
}
