/*
 * Binds one view to the state of a playback client held in the inherited callback field; reset,
 * refresh, showProgress and onResult each react according to the mode. onResult lets the base
 * class handle the session first, then reads callback to set visibility or enablement. reset
 * clears callback for modes 0, 1 and 3 after disabling or hiding the view, and leaves mode 2 and
 * any other value to the base class. The RelativeLayout constructor starts in mode 0 with the
 * layout disabled until a result arrives.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;

// The mode picks how the view reacts: 0 enables the layout, 1 shows progress,
// 2 shows the media title, 3 shows the view only while the client is ready.
public final class ViewStateCallback extends PlayerAwareBase {
        public final int mode;
        public final View view;

        public ViewStateCallback(RelativeLayout relativeLayout) {
            this.mode = 0;
            this.view = relativeLayout;
            relativeLayout.setEnabled(false);
        }

    @Override
    public void reset() {
        switch (this.mode) {
            case 0:
                this.view.setEnabled(false);
                this.callback = null;
                return;
            case 1:
                this.view.setVisibility(View.GONE);
                this.callback = null;
                return;
            case 2:
            default:
                super.reset();
                return;
            case 3:
                this.view.setVisibility(View.GONE);
                this.callback = null;
                return;
        }
    }

    @Override
    public void refresh() {
        PlaybackClient callback;
        MediaInfo mediaInfo;
        String format;
        switch (this.mode) {
            case 1:
                ProgressBar progressBar = (ProgressBar) this.view;
                callback = this.callback;
                // The bar stays visible while the client is missing, not ready or busy, and hides
                // only once it is ready and not busy.
                if (callback == null || !callback.isReady() || callback.isBusy()) {
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                } else {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
            case 2:
                callback = this.callback;
                // A missing client, media info, details object or formatted title leaves the
                // previous text unchanged.
                if (!(callback == null || (mediaInfo = callback.getMediaInfo()) == null)) {
                    MediaDetails details = mediaInfo.k;
                    if (!(details == null || (format = TitleFormatter.format(details)) == null)) {
                        ((TextView) this.view).setText(format);
                        return;
                    }
                }
                return;
            case 3:
                callback = this.callback;
                // Unlike mode 1, busyness is ignored here: the view shows whenever the client
                // exists and is ready.
                if (callback == null || !callback.isReady()) {
                    this.view.setVisibility(View.GONE);
                    return;
                } else {
                    this.view.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void showProgress() {
        switch (this.mode) {
            case 1:
                ((ProgressBar) this.view).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResult(PlaybackSession session) {
        PlaybackClient callback;
        switch (this.mode) {
            // Mode 0 enables the layout on any result, without checking whether the client is
            // ready.
            case 0:
                super.onResult(session);
                ((RelativeLayout) this.view).setEnabled(true);
                return;
            case 1:
                super.onResult(session);
                ProgressBar progressBar = (ProgressBar) this.view;
                callback = this.callback;
                // Uses the same test as refresh in mode 1, so both paths give the progress bar the
                // same visibility.
                if (callback == null || !callback.isReady() || callback.isBusy()) {
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                } else {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
            case 2:
            default:
                super.onResult(session);
                return;
            case 3:
                super.onResult(session);
                callback = this.callback;
                if (callback == null || !callback.isReady()) {
                    this.view.setVisibility(View.GONE);
                    return;
                } else {
                    this.view.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    /**
     * Unlike the RelativeLayout constructor, this one leaves the view's enabled and visible state
     * as it is until the first callback.
     */
    public ViewStateCallback(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
