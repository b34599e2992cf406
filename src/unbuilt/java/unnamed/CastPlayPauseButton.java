/*
 * Keeps a cast play/pause ImageView in step with the player. Session callbacks and media status
 * updates call updatePlaybackState. It shows stop for a live stream that is playing, pause for
 * other playing media and play when paused. While the next item loads, the loading view appears
 * and the button stays enabled; while buffering, the loading view appears and the button is
 * disabled. showLoading records whether the button had accessibility focus so that showButton can
 * announce focus again when the drawable changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.R$string;

public final class CastPlayPauseButton extends PlayerAwareBase {
    public final ImageView imageView;
    public final Drawable pauseDrawable;
    public final Drawable playDrawable;
    public final Drawable stopDrawable;
    public final String playText;
    public final String pauseText;
    public final String stopText;
    public final View progressView;
    public final boolean hideWhenDisabled;
    public boolean wasAccessibilityFocused = false;

    public CastPlayPauseButton(ImageView imageView, Context context, Drawable drawable, Drawable drawable2, Drawable drawable3, View view, boolean z) {
        this.imageView = imageView;
        this.playDrawable = drawable;
        this.pauseDrawable = drawable2;
        // Falls back to the pause drawable when no stop drawable is given.
        this.stopDrawable = drawable3 == null ? drawable2 : drawable3;
        this.playText = context.getString(R$string.cast_play);
        this.pauseText = context.getString(R$string.cast_pause);
        this.stopText = context.getString(R$string.cast_stop);
        this.progressView = view;
        this.hideWhenDisabled = z;
        // Stays disabled until a session reports a state.
        imageView.setEnabled(false);
    }

    public final void showButton(Drawable drawable, String str) {
        // True only when the drawable actually changes; the focus event is sent only in that case
        // and only if focus was recorded by showLoading.
        boolean z = !drawable.equals(this.imageView.getDrawable());
        this.imageView.setImageDrawable(drawable);
        this.imageView.setContentDescription(str);
        this.imageView.setVisibility(0);
        this.imageView.setEnabled(true);
        View view = this.progressView;
        if (view != null) {
            view.setVisibility(8);
        }
        if (z && this.wasAccessibilityFocused) {
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
            this.imageView.sendAccessibilityEvent(8);
        }
    }

    public final void showLoading(boolean z) {
        boolean isAccessibilityFocused = this.imageView.isAccessibilityFocused();
        this.wasAccessibilityFocused = isAccessibilityFocused;
        View view = this.progressView;
        if (view != null) {
            view.setVisibility(0);
            if (isAccessibilityFocused) {
                view.sendAccessibilityEvent(8);
            }
        }
        // With hideWhenDisabled the button becomes INVISIBLE (4) and keeps its layout space;
        // otherwise it stays VISIBLE (0).
        this.imageView.setVisibility(true != this.hideWhenDisabled ? 0 : 4);
        // showLoading(false) keeps the button tappable, e.g. while the next item loads;
        // showLoading(true) disables it, e.g. while buffering.
        this.imageView.setEnabled(!z);
    }

    public final void updatePlaybackState() {
        PlayerCallback playerCallback = this.player;
        if (playerCallback == null || !playerCallback.hasMediaSession()) {
            this.imageView.setEnabled(false);
            return;
        }
        boolean r = playerCallback.isPlaying();
        // Playing is checked first, so a playing live stream always shows stop, whatever the later
        // checks would say.
        if (r) {
            if (playerCallback.isLiveStream()) {
                showButton(this.stopDrawable, this.stopText);
            } else {
                showButton(this.pauseDrawable, this.pauseText);
            }
            return;
        }
        if (playerCallback.isLoadingNextItem()) {
            showLoading(false);
            return;
        }
        // When no branch applies, e.g. an idle player, the button keeps its current look.
        if (playerCallback.isPaused()) {
            showButton(this.playDrawable, this.playText);
        } else if (playerCallback.isBuffering()) {
            showLoading(true);
        }
    }

    @Override
    public final void onSessionConnected() {
        updatePlaybackState();
    }

    @Override
    public final void onSessionDisconnected() {
        this.imageView.setEnabled(false);
        // With the player dropped, later updatePlaybackState calls only disable the button.
        this.player = null;
    }

    @Override
    public final void onSessionEnded() {
        showLoading(true);
    }

    @Override
    public final void onMediaStatusUpdated(AttachParams attachParams) {
        super.onMediaStatusUpdated(attachParams);
        updatePlaybackState();
    }

}
