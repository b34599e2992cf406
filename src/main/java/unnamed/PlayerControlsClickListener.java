/*
 * Routes clicks on the player's controls to actions on one CustomPlayerUI, with the branch fixed
 * by the action code given at construction. Most branches reach the hosting activity through the
 * UI's listener, cast it to CustomPlaybackActivity, and log an analytics event only for a current
 * episode that is non-null, has a nonzero id and has progress exactly 1. They then act on the
 * player, add a panel fragment to the settings container, or post a runnable to the seek bar.
 * Mode, panel, seek and lock steps still run when the listener is null; only logging and
 * activity-bound steps are skipped.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity;
import ist.giloo.android.R;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

/**
 * One listener type serves several player controls. The action picks the branch in onClick: values
 * 0 to 8 each have their own branch, and any other value (the share button) goes to the listener's share
 * callback.
 */
public final class PlayerControlsClickListener implements View.OnClickListener {
    // Selects which player control this listener handles.
    public final int action;
    /**
     * Every branch acts through this UI: its binding, player, listener and setting helper.
     */
    public final CustomPlayerUI playerUi;

    public PlayerControlsClickListener(CustomPlayerUI customPlayerUI, int action) {
        this.action = action;
        this.playerUi = customPlayerUI;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomPlayerUI customPlayerUI = this.playerUi;
                // The mode switch comes before the listener check, so fullscreen is entered even
                // with no activity to log through.
                customPlayerUI.setMode(PlayerMode.FULLSCREEN);
                // A non-null listener is cast to CustomPlaybackActivity here and in the other
                // branches; any other listener type throws ClassCastException.
                FullscreenListener customPlayerUI2 = customPlayerUI.getListener();
                if (customPlayerUI2 != null) {
                    CustomPlaybackActivity activity = (CustomPlaybackActivity) customPlayerUI2;
                    EpisodeInfo episode = activity.getCurrentVideo();
                    // Same gate as every logging branch: an episode with progress other than 1, or
                    // id 0, is not logged.
                    if (episode != null && episode.episodeId != 0 && episode.progress == 1) {
                        // Unlike the other branches, fullscreen logging goes through a dedicated
                        // tracker method, with true passed as its last argument.
                        AnalyticsTracker.getInstance(activity.getApplicationContext()).logPlayerFullScreenSwitched(episode.titleZhTw, episode.episodeId, true);
                    }
                }
                return;
            case 1:
                CustomPlayerUI customPlayerUI3 = this.playerUi;
                FullscreenListener customPlayerUI4 = customPlayerUI3.getListener();
                if (customPlayerUI4 != null) {
                    CustomPlaybackActivity activity = (CustomPlaybackActivity) customPlayerUI4;
                    EpisodeInfo episode = activity.getCurrentVideo();
                    if (episode != null && episode.episodeId != 0 && episode.progress == 1) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity.getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("video_title", episode.titleZhTw);
                        bundle.putInt("video_id", episode.episodeId);
                        // Logs straight on the tracker's Firebase Analytics instance, with the
                        // title and id as the only event parameters.
                        tracker.firebaseAnalytics.logEvent("player_more_setting", bundle);
                    }
                }
                // The settings panel opens whether or not a listener exists; the UI's context must
                // be an AppCompatActivity or this cast throws.
                Context context = customPlayerUI3.getContext();
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                // add puts the fragment on top of whatever the settings container already holds;
                // the null tag means it can't be found by tag later.
                beginTransaction.add(R.id.fragment_container_settings, new PlayerSettingsFragment(customPlayerUI3.getSettingHelper(), customPlayerUI3), null);
                beginTransaction.commit();
                return;
            case 2:
                CustomPlayerUI customPlayerUI5 = this.playerUi;
                Context context2 = customPlayerUI5.getContext();
                FragmentManager fragmentManager2 = ((AppCompatActivity) context2).getSupportFragmentManager();
                FragmentTransaction beginTransaction2 = fragmentManager2.beginTransaction();
                // The subtitle panel gets the player's current subtitle and the available
                // subtitles turned from an Iterable into a list by CollectionUtils.toList.
                beginTransaction2.add(R.id.fragment_container_settings, new SubtitleTrackListFragment(customPlayerUI5.getPlayer().getSubtitle(), CollectionUtils.toList((Iterable) customPlayerUI5.getPlayer().getAvailableSubtitles()), customPlayerUI5), null);
                beginTransaction2.commit();
                return;
            case 3:
                CustomPlayerUI customPlayerUI6 = this.playerUi;
                // Only clicks coming from the play/pause button or from the player UI view itself
                // toggle playback; any other view with action 3 is ignored.
                if (view == customPlayerUI6.getBinding().playPauseButton || view == customPlayerUI6) {
                    // The state is read before any change, so a playing player is paused and any
                    // other state starts playback.
                    boolean playing = customPlayerUI6.getPlayer().isPlaying();
                    FullscreenListener listener = customPlayerUI6.getListener();
                    if (playing) {
                        if (listener != null) {
                            CustomPlaybackActivity activity = (CustomPlaybackActivity) listener;
                            EpisodeInfo episode = activity.getCurrentVideo();
                            if (episode != null && episode.episodeId != 0 && episode.progress == 1) {
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity.getApplicationContext());
                                Bundle bundle = new Bundle();
                                bundle.putString("video_title", episode.titleZhTw);
                                bundle.putInt("video_id", episode.episodeId);
                                tracker.firebaseAnalytics.logEvent("player_pause_clicked", bundle);
                            }
                        }
                        // Pause runs after logging and runs even when no listener is attached.
                        customPlayerUI6.getPlayer().pause();
                    } else {
                        if (listener != null) {
                            CustomPlaybackActivity activity = (CustomPlaybackActivity) listener;
                            EpisodeInfo episode = activity.getCurrentVideo();
                            if (episode != null && episode.episodeId != 0 && episode.progress == 1) {
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity.getApplicationContext());
                                Bundle bundle = new Bundle();
                                bundle.putString("video_title", episode.titleZhTw);
                                bundle.putInt("video_id", episode.episodeId);
                                tracker.firebaseAnalytics.logEvent("player_play_clicked", bundle);
                                // Starting playback also sends content_viewed to the cloud
                                // tracker, with parameters built from the episode; the pause
                                // branch sends no such event.
                                AnalyticsParams params = AnalyticsTracker.paramsForVideo(episode);
                                tracker.cloudTracker.core.logEvent("content_viewed", params, null);
                            }
                        }
                        customPlayerUI6.getPlayer().play();
                    }
                }
                return;
            case 4:
                CustomPlayerUI customPlayerUI7 = this.playerUi;
                FullscreenListener customPlayerUI8 = customPlayerUI7.getListener();
                // Back is delegated to the activity; with no listener the click does nothing.
                if (customPlayerUI8 != null) {
                    ((CustomPlaybackActivity) customPlayerUI8).onBackPressed();
                }
                return;
            case 5:
                CustomPlayerUI customPlayerUI9 = this.playerUi;
                FullscreenListener customPlayerUI10 = customPlayerUI9.getListener();
                // Delegates to the activity's cast-click tracking; with no listener the click is
                // dropped.
                if (customPlayerUI10 != null) {
                    ((CustomPlaybackActivity) customPlayerUI10).trackChromecastClick();
                }
                return;
            case 6:
                CustomPlayerUI customPlayerUI11 = this.playerUi;
                FullscreenListener customPlayerUI12 = customPlayerUI11.getListener();
                if (customPlayerUI12 != null) {
                    CustomPlaybackActivity activity = (CustomPlaybackActivity) customPlayerUI12;
                    EpisodeInfo episode = activity.getCurrentVideo();
                    if (episode != null && episode.episodeId != 0 && episode.progress == 1) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity.getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("video_title", episode.titleZhTw);
                        bundle.putInt("video_id", episode.episodeId);
                        tracker.firebaseAnalytics.logEvent("player_forward_10s", bundle);
                    }
                }
                // The seek is deferred: a PlayerUiRunnable with code 3 is posted to the seek bar's
                // message queue, so it runs after this click handler returns.
                customPlayerUI11.getBinding().seekBar.post(new PlayerUiRunnable(customPlayerUI11, 3));
                return;
            case 7:
                CustomPlayerUI customPlayerUI13 = this.playerUi;
                FullscreenListener customPlayerUI14 = customPlayerUI13.getListener();
                if (customPlayerUI14 != null) {
                    CustomPlaybackActivity activity = (CustomPlaybackActivity) customPlayerUI14;
                    EpisodeInfo episode = activity.getCurrentVideo();
                    if (episode != null && episode.episodeId != 0 && episode.progress == 1) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity.getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("video_title", episode.titleZhTw);
                        bundle.putInt("video_id", episode.episodeId);
                        tracker.firebaseAnalytics.logEvent("player_backward_10s", bundle);
                    }
                }
                // Same deferred pattern as the forward branch, but with code 2.
                customPlayerUI13.getBinding().seekBar.post(new PlayerUiRunnable(customPlayerUI13, 2));
                return;
            case 8:
                // Toggles the controls lock and hides or shows the controls accordingly.
                CustomPlayerUI customPlayerUI15 = this.playerUi;
                // This is the state before the toggle; !isSelected is the new locked state used by
                // every line below.
                boolean isSelected = customPlayerUI15.getBinding().lockButton.isSelected();
                customPlayerUI15.getBinding().lockButton.setSelected(!isSelected);
                // Locking sets the container background to 0, which is transparent; unlocking
                // restores the light score-bar color.
                customPlayerUI15.getBinding().controlsContainer.setBackgroundColor(!isSelected ? 0 : customPlayerUI15.getContext().getColor(R.color.score_bar_background_light));
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so locked controls keep their
                // layout space while hidden.
                customPlayerUI15.getBinding().backButton.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().castButton.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().playPauseButton.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().forwardButton.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().rewindButton.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().seekBar.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().positionText.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().settingsButton.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().subtitlesButton.setVisibility(!isSelected ? 4 : 0);
                // On unlock, skip-intro and next-episode become visible only if skipIntroAvailable
                // or hasNextEpisode is true; otherwise they stay invisible.
                customPlayerUI15.getBinding().skipIntroButton.setVisibility(!isSelected || !customPlayerUI15.skipIntroAvailable ? 4 : 0);
                customPlayerUI15.getBinding().fullscreenButton.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().titleText.setVisibility(!isSelected ? 4 : 0);
                customPlayerUI15.getBinding().nextEpisodeButton.setVisibility((!isSelected || !customPlayerUI15.hasNextEpisode) ? 4 : 0);
                // Fetched here so the player fragment below can receive it.
                SettingHelper modeOptions = customPlayerUI15.getSettingHelper();
                FullscreenListener customPlayerUI16 = customPlayerUI15.getListener();
                if (customPlayerUI16 != null) {
                    CustomPlaybackActivity activity = (CustomPlaybackActivity) customPlayerUI16;
                    EpisodeInfo episode = activity.getCurrentVideo();
                    if (episode != null && episode.episodeId != 0 && episode.progress == 1) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity.getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("video_title", episode.titleZhTw);
                        bundle.putInt("video_id", episode.episodeId);
                        // Logged on every toggle, whether it locks or unlocks.
                        tracker.firebaseAnalytics.logEvent("player_locked", bundle);
                    }
                    VideoPlayerFragment videoPlayerFragment = activity.getPlayerFragment();
                    if (videoPlayerFragment == null) {
                        videoPlayerFragment = null;
                    }
                    // The setting helper reaches the player fragment only when the activity has
                    // one.
                    if (videoPlayerFragment != null) {
                        videoPlayerFragment.launchSettingHelper(modeOptions);
                    }
                }
                return;
            default:
                CustomPlayerUI customPlayerUI17 = this.playerUi;
                FullscreenListener customPlayerUI18 = customPlayerUI17.getListener();
                // A missing listener drops the share click silently.
                if (customPlayerUI18 != null) {
                    customPlayerUI18.onShare();
                }
                return;
        }
    }
}
