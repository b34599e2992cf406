package unnamed;

import android.app.Activity;
import android.view.View;

import ist.giloo.android.ui.main.film_detail.SubscribeIntroActivity;

/**
 * The subscription intro's taps: the image (0) closes it; the subscribe button (1) closes it with
 * RESULT_OK, which its caller takes as the wish to subscribe.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final SubscribeIntroActivity activity;
    public final int kind;

    public IntroClickListener(SubscribeIntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }
}
