/*
 * Builds a Media3 subtitle view that fills its parent and places it inside the player's own
 * subtitle container. Both helpers reject null arguments through getClass().
 */
package com.bitmovin.player.core.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.ui.SubtitleView;

public abstract class SubtitleViews {
    public static final SubtitleView createSubtitleView(Context context, AttributeSet attributeSet) {
        context.getClass();
        SubtitleView subtitleView = new SubtitleView(context, attributeSet);
        // -1 is FrameLayout's MATCH_PARENT, so the new view fills its container in both width and
        // height.
        subtitleView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return subtitleView;
    }

    public static final void addSubtitleView(com.bitmovin.player.SubtitleView subtitleView,
                                             SubtitleView media3SubtitleView) {
        subtitleView.getClass();
        media3SubtitleView.getClass();
        subtitleView.addView(media3SubtitleView);
    }
}
