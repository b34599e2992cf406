/*
 * Handles the result of a playlist creation request for the create-playlist screen. On failure it
 * hands the error to the base callback and hides the loading indicator. On success it hides the
 * indicator and, when the response carries playlist data, closes the screen with RESULT_OK. Each
 * branch first checks that the presenter's view is still attached, so nothing touches an activity
 * that has gone. Variant 0 also logs an analytics event and returns the new playlist's id and name
 * to the caller, while any other variant returns OK with no data.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.UserPlaylistResponse;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.ui.playlist.CreatePlaylistActivity;

public final class CreatePlaylistCallback extends ApiCallback {
    // Selects which request result this callback handles
    public final int variant;

    public final BasePresenter owner;

    /**
     * The owner is kept here as well as passed to the base class, because both handlers read its
     * view through owner.activityRef.
     */
    public CreatePlaylistCallback(BasePresenter owner, int variant) {
        super(owner);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onFailure(HttpError error) {
        // Both cases do the same work; the variant only changes behaviour in onSuccess.
        switch (variant) {
            case 0:
                if (owner.isViewAttached()) {
                    // Base error handling runs before the loading indicator is hidden; the cast
                    // assumes the attached view is a CreatePlaylistActivity and throws
                    // ClassCastException otherwise.
                    super.onFailure(error);
                    ((CreatePlaylistActivity) ((BaseActivity) owner.activityRef)).hideLoading();
                }
                return;
            default:
                if (owner.isViewAttached()) {
                    super.onFailure(error);
                    ((CreatePlaylistActivity) ((BaseActivity) owner.activityRef)).hideLoading();
                }
                return;
        }
    }

    @Override
    public final void onSuccess(HttpResult result) {
        switch (variant) {
            case 0:
                if(owner.isViewAttached()) {
                    ((CreatePlaylistActivity) ((BaseActivity) owner.activityRef)).hideLoading();
                    BaseActivity view = (BaseActivity) owner.activityRef;
                    UserPlaylistResponse response;

                    // A null result is treated like a result without data: loading is hidden but
                    // the screen stays open.
                    if (result == null) {
                        response = null;
                    } else {
                        response = (UserPlaylistResponse) result.getData();
                    }

                    Activity activity = (CreatePlaylistActivity) view;
                    if (response != null) {
                        Number id = response.getId();
                        if (id != null) {
                            // Report the new playlist as an analytics event
                            int listId = id.intValue();
                            AnalyticsTracker logger = AnalyticsTracker.getInstance(activity);
                            String title = response.getTitleZhTw();
                            Bundle bundle = new Bundle();
                            bundle.putInt("list_id", listId);
                            bundle.putString("list_title", title);
                            logger.firebaseAnalytics.logEvent("list_added", bundle);
                        }
                        // The extras go on the intent that launched this activity, so the caller
                        // receives them in its activity result; the id is put even when it is
                        // null, in which case only the analytics event is skipped.
                        Intent intent = activity.getIntent();
                        intent.putExtra("playlistId", response.getId());
                        intent.putExtra("playlistName", response.getTitleZhTw());
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
                break;
            default:
                if(owner.isViewAttached()) {
                    ((CreatePlaylistActivity) ((BaseActivity) owner.activityRef)).hideLoading();
                    BaseActivity view = (BaseActivity) owner.activityRef;
                    UserPlaylistResponse response;
                    if (result != null) {
                        response = (UserPlaylistResponse) result.getData();
                    } else {
                        response = null;
                    }

                    // Unlike variant 0, the screen closes without a result intent, so the caller
                    // gets RESULT_OK with no playlist id or name.
                    if (response != null) {
                        ((CreatePlaylistActivity) view).setResult(Activity.RESULT_OK);
                        ((CreatePlaylistActivity) view).finish();
                    }
                }
                break;
        }

    }
}
