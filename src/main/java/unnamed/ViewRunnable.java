package unnamed;

import android.view.View;

import ist.giloo.android.R;

/**
 * A step posted on a screen's view once it is laid out, by kind: 8 hides the video picker's
 * player until a video is played (the play button shows it again).
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final Object target;

    public ViewRunnable(View view, int kind, Object target) {
        this.view = view;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 8) {
            View container = this.view.findViewById(R.id.playerContainer);
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }
}
