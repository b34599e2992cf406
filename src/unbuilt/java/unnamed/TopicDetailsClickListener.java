/*
 * Click listener that calls followTopic for action 0 and unfollowTopic for any other action on the
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

public final class TopicDetailsClickListener implements View.OnClickListener {
    /**
     * Typed as TopicDetailsActions, but the constructor accepts only TopicDetailsActivity, so the
     * casts in onClick succeed.
     */
    public final TopicDetailsActions activity;
    public final int action;

    public TopicDetailsClickListener(TopicDetailsActivity topicDetailsActivity, int i) {
        action = i;
        activity = topicDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TopicDetailsActions obj = activity;
        switch (action) {
            case 0:
                TopicDetailsActivity topicDetailsActivity = (TopicDetailsActivity) obj;
                // A null activity, possible only if null was passed to the constructor, makes the
                // click do nothing.
                if (topicDetailsActivity != null) {
                    topicDetailsActivity.followTopic();
                    break;
                }
                break;
            default:
                TopicDetailsActivity topicDetailsActivity2 = (TopicDetailsActivity) obj;
                if (topicDetailsActivity2 != null) {
                    topicDetailsActivity2.unfollowTopic();
                    break;
                }
                break;
        }
    }
}
