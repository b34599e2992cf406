/*
 * Reads PlayerView settings from XML layout attributes and an optional default style. readConfig
 * gathers the three style strings, three optional playback flags and the surface type into a
 * ConfigAttributes. readInitializePlayer reads one flag that defaults to true. Each method obtains
 * its own TypedArray and recycles it in finally, so the array is released even if a read throws.
 */
package com.bitmovin.player.ui.web.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bitmovin.player.api.ui.SurfaceType;
import com.bitmovin.player.core.R;

public abstract class AttributeReader {
    public static final ConfigAttributes readConfig(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerView, defStyle, 0);
        try {
            String playerUiCss = typedArray.getString(R.styleable.PlayerView_style_playerUiCss);
            String playerUiJs = typedArray.getString(R.styleable.PlayerView_style_playerUiJs);
            String supplementalPlayerUiCss = typedArray.getString(R.styleable.PlayerView_style_supplementalPlayerUiCss);
            // An unset flag yields null, not the default given here, so ConfigAttributes can tell
            // an absent flag from false.
            return new ConfigAttributes(
                    readOptionalBoolean(typedArray, R.styleable.PlayerView_playback_isAutoPlay, false),
                    readOptionalBoolean(typedArray, R.styleable.PlayerView_playback_isTimeShiftEnabled, true),
                    readOptionalBoolean(typedArray, R.styleable.PlayerView_playback_isMuted, false),
                    playerUiCss,
                    playerUiJs,
                    supplementalPlayerUiCss,
                    mapToSurfaceType(typedArray.getInt(R.styleable.PlayerView_surface_type, 0))
            );
        } finally {
            typedArray.recycle();
        }
    }


    public static final boolean readInitializePlayer(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerView, defStyle, 0);
        try {
            return typedArray.getBoolean(R.styleable.PlayerView_initialize_player, true);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Maps raw values 1 and 2 only; 0, which readConfig uses when surface_type is unset, and any
     * other number give null.
     */
    private static final SurfaceType mapToSurfaceType(int surfaceType) {
        switch (surfaceType) {
            case 1:
                return SurfaceType.SurfaceView;
            case 2:
                return SurfaceType.TextureView;
            default:
                return null;
        }
    }

    // Returns null when the attribute is not set
    private static final Boolean readOptionalBoolean(TypedArray typedArray, int index, boolean defaultValue) {
        return typedArray.hasValue(index) ? typedArray.getBoolean(index, defaultValue) : null;
    }
}
