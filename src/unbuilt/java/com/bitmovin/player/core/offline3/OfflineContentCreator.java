/*
 * Recreates OfflineContent from a parcel that may be in either of two formats. It first reads with
 * the false flag and, if that read throws, rewinds to the saved position and reads again with the
 * true flag, so a second failure reaches the caller.
 */
package com.bitmovin.player.core.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.OfflineContentParceling;

public final class OfflineContentCreator implements Parcelable.Creator<OfflineContent> {
    public static final OfflineContentCreator INSTANCE = new OfflineContentCreator();

    private OfflineContentCreator() {
    }

    @Override
    public OfflineContent createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Saved before the first attempt, because a failed read may already have advanced the
        // parcel.
        int dataPosition = parcel.dataPosition();
        try {
            return OfflineContentParceling.fromParcel(parcel, false);
        } catch (Exception ignored) {
            // Rewind and read again in the alternate format
            parcel.setDataPosition(dataPosition);
            return OfflineContentParceling.fromParcel(parcel, true);
        }
    }

    @Override
    public OfflineContent[] newArray(int size) {
        return new OfflineContent[size];
    }
}
