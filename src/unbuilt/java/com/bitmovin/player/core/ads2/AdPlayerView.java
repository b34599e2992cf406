/*
 * Shows an ad player's video on a SurfaceView inside an aspect-ratio frame that is attached to a
 * host container. The constructor builds both views, binds the surface to the DelegatingPlayer,
 * and registers a callback plus first-frame and video-size handlers on it; those events then drive
 * visibility and aspect ratio. Visibility changes are posted to the frame's UI queue, setViewGroup
 * moves the frame between containers, and dispose undoes the registrations and detaches the views.
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.Disposable;

import unnamed.FlagTask;
import unnamed.Reflection;
import unnamed.ReflectionFactory;

public final class AdPlayerView implements AdsLifecycle, Disposable {
    /**
     * Full-size frame that holds the surface and keeps it at the video's aspect ratio; it is the
     * only view added to or removed from the container.
     */
    private final AspectRatioFrameLayout aspectLayout;
    private final AdQuartileListener listener;
    private final com.bitmovin.player.core.ads.DelegatingPlayer player;
    private final SurfaceView surfaceView;
    /**
     * Current host; null when detached, which is why every use of it is null-checked.
     */
    private ViewGroup container;


    public AdPlayerView(Context context, com.bitmovin.player.core.ads.DelegatingPlayer delegatingPlayer, ViewGroup container) {
        context.getClass();
        delegatingPlayer.getClass();
        this.player = delegatingPlayer;
        this.container = container;
        final AspectRatioFrameLayout aspectRatioFrameLayout = new AspectRatioFrameLayout(context);
        // -1 by -1 is MATCH_PARENT in both directions and 17 is Gravity.CENTER, so the frame fills
        // the container and centres its content.
        aspectRatioFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        // Starts INVISIBLE (4) on an opaque black background until playback or the first rendered
        // frame shows it.
        aspectRatioFrameLayout.setVisibility(4);
        aspectRatioFrameLayout.setBackgroundColor(-16777216);
        this.aspectLayout = aspectRatioFrameLayout;

        final SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.setVisibility(0);
        // Media-overlay Z order lets this surface be drawn above a regular SurfaceView in the same
        // window.
        surfaceView.setZOrderMediaOverlay(true);
        this.surfaceView = surfaceView;

        final AdQuartileListener adListener = new AdQuartileListener() {


            @Override
            public void onSourceLoaded(SourceConfig sourceConfig) {
                AdQuartileListener.Defaults.onSourceLoaded(this, sourceConfig);
            }

            @Override
            public void onAdQuartile(AdQuartile quartile) {
                AdQuartileListener.Defaults.onAdQuartile(this, quartile);
            }

            @Override
            public void onAdResumed() {
                AdQuartileListener.Defaults.onAdResumed(this);
            }

            // An ad start hides the view; it is shown again by onPlay, onPlaying or the first
            // rendered frame.
            @Override
            public void onAdStarted() {
                AdPlayerView.handleVisibility(AdPlayerView.this, false);
            }

            @Override
            public void onAdSkipped() {
                AdQuartileListener.Defaults.onAdSkipped(this);
            }

            @Override
            public void onAdPaused() {
                AdQuartileListener.Defaults.onAdPaused(this);
            }

            @Override
            public void onPaused(double d) {
                AdQuartileListener.Defaults.onPaused(this, d);
            }

            @Override
            public void onAdCompleted() {
                AdQuartileListener.Defaults.onAdCompleted(this);
            }

            @Override
            public void onPlay(double d) {
                AdPlayerView.this.setVisibleOnUi(true);
            }

            @Override
            public void onPlaying(double d) {
                AdPlayerView.this.setVisibleOnUi(true);
            }

            @Override
            public void onStallEnded() {
                AdQuartileListener.Defaults.onStallEnded(this);
            }

            @Override
            public void onStallStarted() {
                AdQuartileListener.Defaults.onStallStarted(this);
            }

            @Override
            public void onTimeChanged(double d, double d2) {
                AdQuartileListener.Defaults.onTimeChanged(this, d, d2);
            }
        };
        this.listener = adListener;


        ViewUtils.attachView(aspectRatioFrameLayout, surfaceView);
        delegatingPlayer.setSurface(surfaceView.getHolder());
        delegatingPlayer.addCallback(adListener);

        // Function-reference adapters route RenderFirstFrame and VideoSizeChanged events back into
        // this view's private handlers through the static handle methods.
        final FirstFrameHandler firstFrameHandler = new FirstFrameHandler(this);
        ReflectionFactory reflectionFactory = Reflection.factory;
        delegatingPlayer.on(reflectionFactory.getKotlinClass(PlayerEvent.RenderFirstFrame.class), firstFrameHandler);
        final VideoSizeHandler videoSizeHandler = new VideoSizeHandler(this);
        delegatingPlayer.on(reflectionFactory.getKotlinClass(PlayerEvent.VideoSizeChanged.class), videoSizeHandler);

        // Called with the field's own value: with container C, the call clears C's background,
        // removes the not-yet-added frame from C and then attaches it, so a null container leaves
        // the frame unattached.
        setViewGroup(this.container);
    }

    /**
     * Shown means a black container and both views VISIBLE (0); hidden means a transparent
     * container and INVISIBLE (4), which keeps the views' layout space.
     */
    private static final void applyVisibility(boolean visible, AdPlayerView playerView) {
        playerView.getClass();
        View container = playerView.container;
        if (visible) {
            if (container != null) {
                container.setBackgroundColor(-16777216);
            }
            playerView.aspectLayout.setVisibility(0);
            playerView.surfaceView.setVisibility(0);
        } else {
            if (container != null) {
                container.setBackgroundColor(0);
            }
            playerView.aspectLayout.setVisibility(4);
            playerView.surfaceView.setVisibility(4);
        }
    }

    /**
     * Static entry points let the handler classes reach the private instance methods.
     */
    public static void handleRenderFirstFrame(AdPlayerView playerView, PlayerEvent.RenderFirstFrame event) {
        playerView.onRenderFirstFrame(event);
    }

    public static void handleVideoSizeChanged(AdPlayerView playerView, PlayerEvent.VideoSizeChanged event) {
        playerView.applyAspectRatio(event);
    }

    public static void handleVisibility(AdPlayerView playerView, boolean visible) {
        playerView.setVisibleOnUi(visible);
    }

    public static void updateVisibility(boolean visible, AdPlayerView playerView) {
        applyVisibility(visible, playerView);
    }

    @Override
    public void dispose() {
        com.bitmovin.player.core.ads.DelegatingPlayer delegatingPlayer = this.player;
        delegatingPlayer.removeCallback(this.listener);
        delegatingPlayer.off(new FirstFrameRemover(this));
        delegatingPlayer.off(new VideoSizeRemover(this));
        // Passing null removes the frame from the container and clears its background without
        // attaching it anywhere.
        setViewGroup(null);
        this.aspectLayout.removeAllViews();
    }

    private final void onRenderFirstFrame(PlayerEvent.RenderFirstFrame renderFirstFrame) {
        setVisibleOnUi(true);
    }

    private final void applyAspectRatio(PlayerEvent.VideoSizeChanged videoSizeChanged) {
        this.aspectLayout.setAspectRatio(videoSizeChanged.getAspectRatio());
    }

    /**
     * Resets and detaches from the old container before storing the new one, so the frame never
     * has two parents and the old host is not left with the black ad background.
     */
    @Override // com.bitmovin.player.core.ads2.AdsLifecycle
    public void setViewGroup(ViewGroup viewGroup) {
        View view = this.container;
        if (view != null) {
            view.setBackgroundColor(0);
        }
        ViewGroup viewGroup2 = this.container;
        if (viewGroup2 != null) {
            viewGroup2.removeView(this.aspectLayout);
        }
        this.container = viewGroup;
        if (viewGroup != null) {
            ViewUtils.attachView(viewGroup, this.aspectLayout);
        }
    }

    private final void setVisibleOnUi(boolean z) {
        // View.post queues the work on the main thread, so visibility can be requested from player
        // callbacks on any thread; the FlagTask carries the flag and this view.
        this.aspectLayout.post(new FlagTask(z, this, 7));
    }

}
