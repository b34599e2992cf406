/*
 * Player event listener, shared as a single instance, that clears the analytics sink of a source
 * when the player reports the source removed. Afterwards that source's setCustomData updates stay
 * local and are no longer forwarded.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class SourceRemovedListener extends FunctionLambdaBase implements Consumer2 {
    public static final SourceRemovedListener INSTANCE = new SourceRemovedListener();

    public SourceRemovedListener() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        onSourceRemoved((PlayerEvent.SourceRemoved) o);
        return UnitObject.INSTANCE;
    }

    public final void onSourceRemoved(PlayerEvent.SourceRemoved sourceRemoved) {
        Source source = sourceRemoved.component1();
        // If the removed source had no plugin, getSourcePlugin creates one with default metadata
        // before the reference is cleared.
        SourceAnalytics.getSourcePlugin(source).setAnalytics(null);
    }
}
