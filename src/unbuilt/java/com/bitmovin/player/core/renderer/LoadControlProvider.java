/*
 * Supplies a fresh PlaybackSink on every get call, while the provider itself is a single instance
 * created lazily through the nested holder class.
 */
package com.bitmovin.player.core.renderer;

import unnamed.gf2;

public final class LoadControlProvider implements gf2 {

    public abstract static class SingletonHolder {
        private static final LoadControlProvider INSTANCE = new LoadControlProvider();

        public static LoadControlProvider instance() {
            return INSTANCE;
        }
    }

    public static LoadControlProvider getInstance() {
        return SingletonHolder.instance();
    }

    @Override
    public PlaybackSink get() {
        return createLoadControl();
    }

    public static PlaybackSink createLoadControl() {
        return new PlaybackSink();
    }
}
