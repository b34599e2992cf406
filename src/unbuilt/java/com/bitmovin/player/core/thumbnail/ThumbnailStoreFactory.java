/*
 * Supplies ThumbnailStore instances from a lazily held shared factory. Every get() returns a new
 * store, so separate stores never share tracks.
 */
package com.bitmovin.player.core.thumbnail;

import unnamed.Factory;

public final class ThumbnailStoreFactory implements Factory {

    public static ThumbnailStoreFactory getInstance() {
        return Holder.getInstance();
    }

    public static ThumbnailStore newThumbnailStore() {
        return new ThumbnailStore();
    }

    @Override
    public ThumbnailStore get() {
        return newThumbnailStore();
    }

    public abstract static class Holder {

        /**
         * Initialized on the first Holder.getInstance call.
         */
        private static final ThumbnailStoreFactory INSTANCE = new ThumbnailStoreFactory();

        public static ThumbnailStoreFactory getInstance() {
            return INSTANCE;
        }
    }
}
