/*
 * Routes a tap on one of the topic detail screen's buttons to the activity, choosing the action
 * from the kind fixed at construction. Each branch ends the handling, so one tap runs one action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * The topic detail screen's buttons: follow (kind 0, a signed-out member goes to the login),
 * following (1: takes the follow back), back (2) and share (3: the topic's title and link).
 */
public final class ActionClickListener implements View.OnClickListener {
    private final TopicDetailsActivity activity;
    public final int kind;

    public ActionClickListener(TopicDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The sign-in check comes first: a signed-out member is sent to the login screen
                // with the isFromFilmDetail extra set, and the topic is not followed.
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("isFromFilmDetail", true);
                    activity.startActivity(intent);
                    return;
                }
                activity.followTopic();
                return;
            case 1:
                activity.unfollowTopic();
                return;
            case 2:
                activity.onBackPressed();
                return;
            // Any kind other than 0 to 2 shares. A null title becomes empty; with title Jazz and
            // no url the text is just Jazz, and with a url it is Jazz, a line break, then the url.
            default:
                String title = activity.title != null ? activity.title : "";
                String text = activity.url != null ? title + "\n" + activity.url : title;
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(share, title));
        }
    }
}
