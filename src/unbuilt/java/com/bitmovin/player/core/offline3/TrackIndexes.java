/*
 * Identifies a track by period, group and stream indexes inherited from TrackKey, and adds the
 * index of the renderer it belongs to. It can be written to and read from a parcel: the superclass
 * writes its part first and the renderer index comes last. The parcel constructor reads four ints
 * in the order the main constructor takes them.
 */
package com.bitmovin.player.core.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ConstructorMarker;
import unnamed.TrackKey;

public final class TrackIndexes extends TrackKey implements Parcelable {
    /**
     * Extra data carried with the key; equals does not compare it.
     */
    private final int rendererIndex;
    public static final Companion COMPANION = new Companion(null);
    public static final Parcelable.Creator<TrackIndexes> CREATOR = new Parcelable.Creator<TrackIndexes>() {
        @Override
        public TrackIndexes createFromParcel(Parcel parcel) {
            parcel.getClass();
            return new TrackIndexes(parcel);
        }

        @Override
        public TrackIndexes[] newArray(int size) {
            return new TrackIndexes[size];
        }
    };

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Reads period, group, stream and renderer indexes in that order, which must match the write
     * order of writeToParcel.
     */
    public TrackIndexes(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    public final int getRendererIndex() {
        return this.rendererIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackKey)) {
            return false;
        }
        int periodIndex = this.periodIndex;
        TrackKey other = (TrackKey) obj;
        return periodIndex == other.periodIndex && this.groupIndex == other.groupIndex && this.streamIndex == other.streamIndex;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.rendererIndex);
    }

    public TrackIndexes(int periodIndex, int groupIndex, int streamIndex, int rendererIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.rendererIndex = rendererIndex;
    }
}
