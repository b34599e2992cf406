/*
 * Supplies CaptionLabelProvider instances through one shared factory held in InstanceHolder and
 * created when that holder is first used; get returns a new provider on every call, so each caller
 * has its own cache and counter.
 */
package com.bitmovin.player.core.period;

import unnamed.Factory;

public final class CaptionLabelProviderFactory implements Factory {

    public abstract static class InstanceHolder {
        private static final CaptionLabelProviderFactory INSTANCE = new CaptionLabelProviderFactory();

        public static CaptionLabelProviderFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CaptionLabelProviderFactory getInstance() {
        CaptionLabelProviderFactory instance = InstanceHolder.getInstance();
        return instance;
    }

    public static CaptionLabelProvider createCaptionLabelProvider() {
        return new CaptionLabelProvider();
    }

    @Override
    public CaptionLabelProvider get() {
        return createCaptionLabelProvider();
    }
}
