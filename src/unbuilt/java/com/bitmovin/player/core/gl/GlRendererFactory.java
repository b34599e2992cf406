/*
 * Returns a new DefaultGlVrRenderer with no player; setPlayer can attach one later.
 */
package com.bitmovin.player.core.gl;

import com.bitmovin.player.core.internal.vr.GlVrRenderer;

public abstract class GlRendererFactory {

    public static final GlVrRenderer create() {
        return new DefaultGlVrRenderer(null);
    }
}
