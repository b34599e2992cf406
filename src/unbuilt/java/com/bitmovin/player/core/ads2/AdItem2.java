/*
 * Holds the runtime state of one scheduled ad: its public AdItem, vendor, load state, playing
 * flag, the source index used for waterfalling, a cached offset and the objects loaders and
 * players attach to it. State and playing changes are pushed to registered listeners only when the
 * value really changes, and errors fan out to a separate set of event listeners through the static
 * emitError. Loaders step through sources with advanceSource, and schedulers order ads by the
 * offset resolved against a playback time.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.media.ValueComparator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventListenerAdapter;

public final class AdItem2 {
    private final AdItem adItem;
    private final AdVendor vendor;
    /**
     * Starts as NOT_LOADED; change it through setState so that state listeners are told.
     */
    private LoadState state;
    /**
     * Last resolved offset, recomputed only when resolveOffset gets a new time; the constructor
     * seeds it by resolving with a null time.
     */
    private Double offset;
    /**
     * Copy-on-write sets let a listener remove itself while it is being notified without a
     * ConcurrentModificationException.
     */
    private final Set stateListeners = new CopyOnWriteArraySet();
    private final Set playingListeners = new CopyOnWriteArraySet();
    /**
     * Plain HashSet, filled by addEventListener and read by dispatchError.
     */
    private final Set eventListeners = new HashSet<>();
    private final EventListener errorForwarder = new EventListenerAdapter(0, this);
    private com.bitmovin.player.core.ads4.AdSourceData tracker;
    private Ad ad;
    private boolean playing;
    /**
     * The time last passed to resolveOffset, used as the cache key; null until the first call.
     */
    private Double rawOffset;
    /**
     * Index into the AdItem's sources of the source being tried; it only ever increases, through
     * advanceSource.
     */
    private int sourceIndex;
    private boolean loaded;
    private boolean requiresView;
    private SourceConfig sourceConfig;
    private AdConfig adConfig;

    public AdItem2(AdItem adItem, AdVendor vendor) {
        super();
        this.adItem = adItem;
        this.vendor = vendor;
        this.state = LoadState.NOT_LOADED;
        this.offset = AdPositions.resolveOffset(this.adItem, null);
    }

    public final void setState(LoadState value) {
        // Setting the same state again is a no-op, so listeners never receive duplicate
        // notifications.
        if (this.state != value) {
            this.state = value;
            Iterator iterator = this.stateListeners.iterator();
            while (iterator.hasNext()) {
                Object stateListener = iterator.next();
                ((AdStateListener) stateListener).onStateChanged(this, value);
            }

        }
    }

    public final void setPlaying(boolean value) {
        // Same change-only rule as setState; stopPlaying relies on it, so stopping an ad that is
        // not playing notifies nobody.
        if (this.playing != value) {
            this.playing = value;
            Iterator iterator = this.playingListeners.iterator();
            while (iterator.hasNext()) {
                Object playingListener = iterator.next();
                ((AdPlayingListener) playingListener).onPlayingChanged(this, value);
            }

        }
    }

    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    public final void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public final AdVendor getVendor() {
        return this.vendor;
    }


    public final AdItem getAdItem() {
        return this.adItem;
    }

    public final LoadState getState() {
        return this.state;
    }

    public final Double getOffset() {
        return this.rawOffset;
    }

    public final com.bitmovin.player.core.ads4.AdSourceData getTracker() {
        return this.tracker;
    }

    public final void setTracker(com.bitmovin.player.core.ads4.AdSourceData tracker) {
        this.tracker = tracker;
    }

    public final Ad getAd() {
        return this.ad;
    }

    public final void setAd(Ad ad) {
        this.ad = ad;
    }

    public final void setRequiresView(boolean requiresView) {
        this.requiresView = requiresView;
    }

    public final SourceConfig getSourceConfig() {
        return this.sourceConfig;
    }

    public final void setSourceConfig(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    public final EventListener getEventListener() {
        return this.errorForwarder;
    }

    public final int getSourceIndex() {
        return this.sourceIndex;
    }

    public final int getSourceCount() {
        return this.adItem.getSources().length;
    }

    public final boolean advanceSource() {
        // Moves on only while another source remains. With three sources the index goes 0, 1, 2
        // and the third call returns false; with no sources the test is 0 < -1 and it returns
        // false at once.
        if (this.sourceIndex < this.getSourceCount() - 1) {
            ++this.sourceIndex;
            return true;
        } else {
            return false;
        }
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean value) {
        this.loaded = value;
    }

    public final boolean isPlaying() {
        return this.playing;
    }

    /**
     * Clears only the loaded flag; the load state and its listeners are left untouched.
     */
    public final void markUnloaded() {
        this.loaded = false;
    }

    public final void stopPlaying() {
        this.setPlaying(false);
    }

    public final void addStateListener(AdStateListener listener) {
        this.stateListeners.add(listener);
    }

    public final void removeStateListener(AdStateListener listener) {
        this.stateListeners.remove(listener);
    }

    public final void addPlayingListener(AdPlayingListener listener) {
        this.playingListeners.add(listener);
    }

    public final void removePlayingListener(AdPlayingListener listener) {
        this.playingListeners.remove(listener);
    }

    public final void addEventListener(EventListener listener) {
        this.eventListeners.add(listener);
    }

    public final void clearEventListeners() {
        this.eventListeners.clear();
    }

    // Recomputes the ad offset only when the given time differs from the last one.
    public final Double resolveOffset(Double currentTime) {
        // Example: resolveOffset(10.0) twice recomputes on the first call and returns the cached
        // offset on the second, while a following resolveOffset(12.0) recomputes again.
        if (!ValueComparator.areEqual(this.rawOffset, currentTime)) {
            this.rawOffset = currentTime;
            this.offset = AdPositions.resolveOffset(this.adItem, currentTime);
        }

        return this.offset;
    }

    public final double resolveOffsetValue(double currentTime) {
        Double resolved = this.resolveOffset(currentTime);
        // A null resolved offset is reported as 0.0, so an unresolved ad compares as if placed at
        // position zero.
        return resolved != null ? resolved : 0.0D;
    }

    public final boolean isViewCompatible(ViewGroup viewGroup) {
        // True exactly when the presence of a view group matches requiresView: an ad that needs a
        // view needs a non-null group, and one that does not needs null.
        return (!this.requiresView || viewGroup != null) && (this.requiresView || viewGroup == null);
    }

    /**
     * Public entry that hands the error to every listener added through addEventListener, in
     * HashSet iteration order.
     */
    public static void emitError(AdItem2 adItem, PlayerEvent.Error error) {
        dispatchError(adItem, error);
    }

    private static final void dispatchError(AdItem2 adItem, PlayerEvent.Error error) {
        Iterator iterator = adItem.eventListeners.iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            ((EventListener) listener).onEvent(error);
        }

    }
}
