/*
 * Holds the views of the player's custom control layout, handed in by the caller and kept in final
 * fields. Several fields are second names for one view: rootView is root, loadingOverlay is
 * controlsBar, settingsButton is primaryOptionButton, lockButton is expandedButton,
 * subtitlesButton is secondaryOptionButton, and fullscreenButton is compactButton. So a change
 * made through either name shows through the other. Only the skip-intro and next-episode buttons
 * are looked up here, by id under root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ist.giloo.android.R;

/**
 * Views of the player's own controls, looked up by CustomPlayerUI; the cast and option buttons may be absent.
 */
public final class CustomPlayerUiBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    /**
     * Typed as a plain View rather than a button, so it can hold whatever view the layout puts in
     * that place.
     */
    public final View castButton;
    public final ConstraintLayout controlsContainer;
    public final TextView timeSeparator;
    public final TextView durationText;
    public final ImageButton compactButton;
    public final ImageButton expandedButton;
    public final ImageButton playPauseButton;
    public final ImageButton forwardButton;
    public final ImageButton rewindButton;
    public final TextView positionText;
    public final RelativeLayout controlsBar;
    public final SeekBar seekBar;
    public final ImageButton primaryOptionButton;
    public final ImageButton shareButton;
    public final ImageButton secondaryOptionButton;
    public final TextView titleText;
    /**
     * The same object as root, not a separate view.
     */
    public final ConstraintLayout rootView;
    /**
     * The same RelativeLayout as controlsBar. Hiding the overlay through this field also hides the
     * bar.
     */
    public final RelativeLayout loadingOverlay;
    /** The settings menu's button: the primary option button. */
    public final ImageButton settingsButton;
    /** The controls' lock (the expanded button, whose selected state is the lock), the subtitle and full screen buttons. */
    public final ImageButton lockButton;
    public final ImageButton subtitlesButton;
    /**
     * The same button as compactButton. The lock, subtitles and full-screen fields all reuse
     * buttons passed to the constructor.
     */
    public final ImageButton fullscreenButton;
    /** The skip-intro and next-episode buttons, shown only when the player UI offers them. */
    public final View skipIntroButton;
    public final View nextEpisodeButton;

    public CustomPlayerUiBinding(ConstraintLayout root, ImageButton backButton, View castButton, ConstraintLayout controlsContainer, TextView timeSeparator, TextView durationText, ImageButton compactButton, ImageButton expandedButton, ImageButton playPauseButton, ImageButton forwardButton, ImageButton rewindButton, TextView positionText, RelativeLayout controlsBar, SeekBar seekBar, ImageButton primaryOptionButton, ImageButton shareButton, ImageButton secondaryOptionButton, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.castButton = castButton;
        this.controlsContainer = controlsContainer;
        this.timeSeparator = timeSeparator;
        this.durationText = durationText;
        this.compactButton = compactButton;
        this.expandedButton = expandedButton;
        this.playPauseButton = playPauseButton;
        this.forwardButton = forwardButton;
        this.rewindButton = rewindButton;
        this.positionText = positionText;
        this.controlsBar = controlsBar;
        this.seekBar = seekBar;
        this.primaryOptionButton = primaryOptionButton;
        this.shareButton = shareButton;
        this.secondaryOptionButton = secondaryOptionButton;
        this.titleText = titleText;
        // These aliases must be assigned from the constructor's arguments, so each pair stays the
        // very same instance.
        this.rootView = root;
        this.loadingOverlay = controlsBar;
        this.settingsButton = primaryOptionButton;
        this.lockButton = expandedButton;
        this.subtitlesButton = secondaryOptionButton;
        this.fullscreenButton = compactButton;
        // findViewById returns null when the layout has no view with this id, so both fields may
        // be null and need checking before use.
        this.skipIntroButton = root.findViewById(R.id.skip_intro_button);
        this.nextEpisodeButton = root.findViewById(R.id.next_episode_button);
    }
}
