package unnamed;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewTask;

/**
 * Completion callback picked by kind. Kind 3: the review request of the player screen finished,
 * and a granted one launches the review flow on that screen (first) through the review manager
 * (second).
 */
public final class PushTask implements ReviewTask.Listener<ReviewInfo> {
    public final Object first;
    public final int kind;
    public final Object second;

    public PushTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onComplete(ReviewTask<ReviewInfo> task) {
        if (this.kind == 3 && task.isSuccessful()) {
            ((PushMessageHandler) this.second).launch((Activity) this.first, task.getResult());
        }
    }
}
