/*
 * Supplies ThumbnailCreator instances. The factory itself is one shared instance held in a nested
 * class, but every get() builds a new creator.
 */
package com.bitmovin.player.core.thumbnail;

import unnamed.Factory;

public final class ThumbnailCreatorFactory implements Factory {

    public static ThumbnailCreatorFactory getInstance() {
        return Holder.getInstance();
    }

    public static ThumbnailCreator newThumbnailCreator() {
        return new ThumbnailCreator();
    }

    @Override
    public ThumbnailCreator get() {
        return newThumbnailCreator();
    }

    public abstract static class Holder {

        /**
         * Created when Holder is first initialized, that is, on the first getInstance call.
         */
        private static final ThumbnailCreatorFactory INSTANCE = new ThumbnailCreatorFactory();

        public static ThumbnailCreatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
