/*
 * Load control that extends the base pn1 behaviour with a switch that can stop further loading,
 * seconds-based accessors over the inherited microsecond buffer fields, and a set of prepared
 * sources. onPrepared replaces that set with f67.F of it and the source, onReleased and onStopped
 * with f67.D, and resetLoadingState walks whatever set is current. Every deprecated method throws
 * IllegalStateException, directly or by delegating, so callers must use the overloads that take a
 * source or loading info.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.media.ValueComparator;

import java.util.Iterator;
import java.util.Set;

import unnamed.f06;
import unnamed.f67;
import unnamed.gj1;
import unnamed.ld2;
import unnamed.mf4;
import unnamed.nv4;
import unnamed.ox7;
import unnamed.pn1;
import unnamed.qo6;
import unnamed.v62;
import unnamed.x18;

public class PlaybackSink extends pn1 {
    private boolean continueLoadingEnabled;
    /**
     * Reassigned from f67 results on every prepare, release and stop; resetLoadingState iterates
     * whatever set it holds at that moment.
     */
    private Set preparedSources;

    public PlaybackSink() {
        super(new gj1(), true);
        this.preparedSources = v62.h;
        // Loading is allowed by default; shouldContinueLoading checks this flag before the base
        // decision.
        this.continueLoadingEnabled = true;
    }

    public final void resetLoadingState() {
        Iterator iterator = this.preparedSources.iterator();
        while (iterator.hasNext()) {
            // resetPlayerLoadingState is called once for each element of the current set.
            resetPlayerLoadingState((f06) iterator.next());
        }
    }

    @Deprecated
    public long getBackBufferDurationUs() {
        throw new IllegalStateException("getBackBufferDurationUs not implemented");
    }

    public final double getBackBufferDurationSeconds() {
        // Reads the same inherited field that setBackBufferDurationSeconds writes, so a value set
        // in seconds is read back through the matching conversion.
        return ValueComparator.microsToSeconds(backBufferDurationUs);
    }

    public final double getMaxBufferSeconds() {
        return ValueComparator.microsToSeconds(maxBufferUs);
    }

    @Deprecated
    public void onPrepared() {
        throw new IllegalStateException("onPrepared not implemented");
    }

    @Override
    public void onPrepared(f06 source) {
        // The base class is told first and the set is updated after, the reverse of the order in
        // onReleased.
        super.onPrepared(source);
        this.preparedSources = f67.F(this.preparedSources, source);
    }

    @Deprecated
    public void onReleased() {
        throw new IllegalStateException("onReleased not implemented");
    }

    @Override
    public void onReleased(f06 source) {
        // The set is updated before the base release call here.
        this.preparedSources = f67.D(this.preparedSources, source);
        super.onReleased(source);
    }

    @Deprecated
    public void onStopped() {
        throw new IllegalStateException("onStopped not implemented");
    }

    @Override
    public void onStopped(f06 source) {
        this.preparedSources = f67.D(this.preparedSources, source);
        // Unlike onReleased, this calls b(source) rather than the base onStopped.
        b(source);
    }

    @Override
    @Deprecated
    public void onTracksSelected(qo6[] renderers, x18 trackSelections, ld2[] trackGroups) {
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    @Deprecated
    public void onTracksSelected(ox7 timeline, nv4 mediaPeriodId, qo6[] renderers, x18 trackSelections, ld2[] trackGroups) {
        // Delegates to the three-argument overload, which throws, so this overload throws too.
        onTracksSelected(renderers, trackSelections, trackGroups);
    }

    @Deprecated
    public boolean retainBackBufferFromKeyframe() {
        throw new IllegalStateException("retainBackBufferFromKeyframe not implemented");
    }

    @Override
    public boolean shouldContinueLoading(mf4 loadingInfo) {
        // Short-circuits: while loading is disabled the base shouldContinueLoading is never
        // consulted.
        return this.continueLoadingEnabled && super.shouldContinueLoading(loadingInfo);
    }

    @Override
    @Deprecated
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebufferingState, long targetLiveOffsetUs) {
        throw new IllegalStateException("shouldStartPlayback not implemented");
    }

    @Deprecated
    public boolean shouldStartPlayback(ox7 timeline, nv4 mediaPeriodId, long bufferedDurationUs, float playbackSpeed, boolean rebufferingState, long targetLiveOffsetUs) {
        // Delegates to the four-argument overload, which throws, so this one throws as well.
        return shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebufferingState, targetLiveOffsetUs);
    }

    public final void setBackBufferDurationSeconds(double value) {
        backBufferDurationUs = TimeConverter.secondsToMicros(value);
    }

    public final void setBufferForPlaybackAfterRebufferSeconds(double value) {
        bufferForPlaybackAfterRebufferUs = TimeConverter.secondsToMicros(value);
    }

    public final void setBufferForPlaybackSeconds(double value) {
        bufferForPlaybackUs = TimeConverter.secondsToMicros(value);
    }

    /**
     * Takes effect on the next shouldContinueLoading call; nothing is notified when it changes.
     */
    public final void setContinueLoadingEnabled(boolean enabled) {
        this.continueLoadingEnabled = enabled;
    }

    public final void setMaxBufferSeconds(double value) {
        maxBufferUs = TimeConverter.secondsToMicros(value);
    }

    public final void setMinBufferSeconds(double value) {
        minBufferUs = TimeConverter.secondsToMicros(value);
    }

    @Deprecated
    public boolean shouldContinueLoading(long bufferedDurationUs, long targetLiveOffsetUs, float playbackSpeed) {
        throw new IllegalStateException("shouldContinueLoading not implemented");
    }
}
