// Stand-in for Play's in-app review API (not served): a review request is granted at once, and
// launching the flow finishes without ever showing a review.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

public final class ReviewManager {
    public ReviewManager(Context context) {
    }

    public ReviewTask<ReviewInfo> requestReviewFlow() {
        return new ReviewTask<>(new ReviewInfo());
    }

    public ReviewTask<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new ReviewTask<>(null);
    }
}
