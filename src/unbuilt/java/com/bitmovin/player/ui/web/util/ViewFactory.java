/*
 * Creates the views, surfaces, handlers and helpers that the web-UI player view is built from.
 * Each call returns a new object, except findContentFrame, which looks one up, and
 * createApi34Helper, which may return null. It wires the WebUiController with ContentViewAdder and
 * ContentViewRemover so the controller can attach and detach views on the PlayerView. It also
 * passes itself into SurfaceContainer, which calls back here to build its GL, SurfaceView or
 * TextureView surface.
 */
package com.bitmovin.player.ui.web.util;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.ui.SurfaceType;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.vr.GlVrRendererKt;
import com.bitmovin.player.ui.web.R;
import com.bitmovin.player.ui.web.bridge.SurfaceSyncHelper;
import com.bitmovin.player.ui.web.bridge.UiVisibilityTracker;
import com.bitmovin.player.ui.web.bridge.WebUiController;
import com.bitmovin.player.ui.web.surface.PlayerSurface;
import com.bitmovin.player.ui.web.surface.SurfaceContainer;
import com.bitmovin.player.ui.web.surface.SurfaceViewSurface;
import com.bitmovin.player.ui.web.surface.TextureViewSurface;
import com.bitmovin.player.ui.web.vr.VrPlayerView;

import java.util.Objects;

import unnamed.Function1Like;
import unnamed.Function2;

public final class ViewFactory {
    public final WebUiController createPlayerViewController(PlayerView playerView, InternalEventEmitter eventEmitter, ScopeProvider scopeProvider, Handler handler, boolean isVrContent) {
        return new WebUiController(
            Objects.requireNonNull(playerView.getContext()),
            playerView,
            eventEmitter,
            scopeProvider,
            new ContentViewRemover(playerView),
            new ContentViewAdder(playerView),
            handler,
            isVrContent
        );
    }

    public final SurfaceSyncHelper createApi34Helper() {
        // Only an SDK level of exactly 34 gets a SurfaceSyncHelper; every other level gets null,
        // so callers must handle null.
        return EnvironmentUtil.getBuildSdkInt() == 34 ? new SurfaceSyncHelper() : null;
    }

    public final WebView createWebView(Context context) {
        return new WebView(context);
    }

    public final PlayerSurface createTextureSurface(Context context) {
        return new TextureViewSurface(new TextureView(context));
    }

    public final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final UiVisibilityTracker createEventBridge(ScopeProvider scopeProvider, EventEmitter eventEmitter, Function2 onVisibilityChange) {
        return new UiVisibilityTracker(scopeProvider, eventEmitter, onVisibilityChange, false, false, 24, null);
    }

    public final SurfaceContainer createSurfaceContainer(Context context, boolean isVrContent, SurfaceType surfaceType, Function1Like onSurfaceChange) {
        // Passes this factory so the container builds its surfaces through the create methods
        // here.
        return new SurfaceContainer(context, isVrContent, surfaceType, this, onSurfaceChange);
    }

    public final PlayerSurface createGlSurface(Context context) {
        // Used for VR content regardless of the requested SurfaceType; pairs a new GLSurfaceView
        // with the default GL renderer.
        return new VrPlayerView(new GLSurfaceView(context), GlVrRendererKt.createDefaultGlRenderer());
    }

    public final PlayerSurface createSurfaceViewSurface(Context context, Function1Like surfaceChangeListener) {
        return new SurfaceViewSurface(new SurfaceView(context), surfaceChangeListener);
    }

    public final AspectRatioFrameLayout findContentFrame(PlayerView playerView) {
        View findViewById = playerView.findViewById(R.id.bmp_content_frame);
        // The cast throws ClassCastException if the bmp_content_frame view is not an
        // AspectRatioFrameLayout; a missing id gives null, which the cast passes through
        // unchanged.
        return (AspectRatioFrameLayout) findViewById;
    }
}
