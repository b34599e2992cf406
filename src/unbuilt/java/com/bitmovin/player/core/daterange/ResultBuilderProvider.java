/*
 * Shared singleton factory held in Holder, whose get builds a new DateRangeEndResolver on each
 * call, so no resolver is shared between callers.
 */
package com.bitmovin.player.core.daterange;

import unnamed.gf2;

public final class ResultBuilderProvider implements gf2 {
    public static ResultBuilderProvider getInstance() {
        return Holder.getInstance();
    }

    public static DateRangeEndResolver createBuilder() {
        return new DateRangeEndResolver();
    }

    @Override
    public DateRangeEndResolver get() {
        return createBuilder();
    }

    public abstract static class Holder {
        private static final ResultBuilderProvider INSTANCE = new ResultBuilderProvider();

        public static ResultBuilderProvider getInstance() {
            return INSTANCE;
        }
    }
}
