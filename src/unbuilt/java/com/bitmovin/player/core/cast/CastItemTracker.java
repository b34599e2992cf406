/*
 * Tracks which queue item the cast receiver reports as current and forwards the matching source to
 * a RemoteAudio sink. onStatusChanged writes the reported item id into an observed property. That
 * property's change hook sends the item at once when the session mapping is ready, or marks a
 * reload as pending otherwise. A mapping callback registered in the constructor then runs
 * applyPendingMapping, which delivers the held item. reset clears the flag, the id and the index,
 * in that order.
 */
package com.bitmovin.player.core.cast;

import kotlin.reflect.KProperty;
import com.bitmovin.player.core.playback.PlayerSource;

import unnamed.MediaStatus;
import unnamed.MutablePropertyRef;
import unnamed.PlayerCallback;
import unnamed.ReadWriteProperty;
import unnamed.Reflection;

public final class CastItemTracker implements CastStatusListener {
    /**
     * Holds the property reference that the delegate's getValue and setValue calls expect. It is
     * built once in the static block.
     */
    static final KProperty[] $$delegatedProperties;
    private final CastSessionControl sessionControl;
    private final RemoteAudio sink;
    /**
     * Its afterChange hook in CurrentItemIdProperty does the forwarding. The value starts as null.
     */
    private final ReadWriteProperty currentItemId$delegate = new CurrentItemIdProperty(null, this);
    private int currentIndex = -1;
    /**
     * True when an id change arrived while the mapping was not ready, or when a write happened
     * while the mapping was not ready.
     */
    private boolean pendingReload;

    public CastItemTracker(CastSessionControl castSessionControl, RemoteAudio remoteAudio) {
        this.sessionControl = castSessionControl;
        this.sink = remoteAudio;
        castSessionControl.setMappingListener(new MappingChangeListener(this));
    }

    private final Integer getCurrentItemId() {
        return (Integer) this.currentItemId$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onStatusChanged(PlayerCallback playerCallback) {
        MediaStatus mediaStatus;
        // A null callback or a null media status both store null, which getCurrentItem turns into
        // index -1.
        setCurrentItemId((playerCallback == null || (mediaStatus = playerCallback.getMediaStatus()) == null) ? null : mediaStatus.currentItemId);
    }

    public final void applyPendingMapping() {
        // Both conditions are needed. A mapping change with nothing pending, or a pending item
        // while the mapping is not ready, leaves the state unchanged.
        if (this.sessionControl.isMappingReady() && this.pendingReload) {
            this.pendingReload = false;
            this.sink.setItem(getCurrentItem());
        }
    }

    @Override
    public void reset() {
        this.pendingReload = false;
        // afterChange runs here after the flag has been cleared. With the mapping ready and a
        // non-null old id, it sends the item at -1 to the sink. With the mapping not ready, it
        // sets the pending flag back to true.
        setCurrentItemId((Integer) null);
        this.currentIndex = -1;
    }

    /**
     * This accessor and the two below give CurrentItemIdProperty access to private state.
     */
    public static final CastSessionControl getSessionControl(CastItemTracker tracker) {
        return tracker.sessionControl;
    }

    public static final void setPendingReload(CastItemTracker tracker, boolean pendingReload) {
        tracker.pendingReload = pendingReload;
    }

    private final void setCurrentItemId(Integer num) {
        this.currentItemId$delegate.setValue(this, $$delegatedProperties[0], num);
    }

    public PlayerSource getCurrentItem() {
        Integer itemId = getCurrentItemId();
        // A null id is passed on as -1, and the session control decides what to return for that
        // index.
        return this.sessionControl.getItemAt(itemId != null ? itemId.intValue() : -1);
    }

    public static final RemoteAudio getSink(CastItemTracker tracker) {
        return tracker.sink;
    }

    static {
        MutablePropertyRef propertyRef = new MutablePropertyRef(CastItemTracker.class, "currentItemId", "getCurrentItemId()Ljava/lang/Integer;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.factory.mutableProperty1(propertyRef)};
    }
}
