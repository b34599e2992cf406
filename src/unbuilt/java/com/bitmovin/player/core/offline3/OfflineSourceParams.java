/*
 * Holds the settings a player needs to play an offline source and carries them across process
 * boundaries as a Parcelable. Instances come from an OfflineSourceConfig through
 * Companion.fromConfig, or from a parcel through CREATOR. writeToParcel and the creator must read
 * and write the same five fields in the same order: DRM ID, cache directory, track state file,
 * restrict flag, then the identifier callback.
 */
package com.bitmovin.player.core.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.media.ParcelableSerializer;

import java.io.File;

import unnamed.ConstructorMarker;

public final class OfflineSourceParams implements Parcelable {
    /**
     * Required; the constructor rejects null. The other fields may be null.
     */
    private final File cacheDirectory;
    private final byte[] drmId;
    private final boolean restrictToOffline;
    private final ResourceIdentifierCallback resourceIdentifierCallback;
    private final File trackStateFile;
    public static final Companion COMPANION = new Companion(null);
    public static final Parcelable.Creator<OfflineSourceParams> CREATOR = new OfflineSourceParamsCreator();

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final OfflineSourceParams fromConfig(OfflineSourceConfig offlineSourceConfig) {
            offlineSourceConfig.getClass();
            return new OfflineSourceParams(offlineSourceConfig.getDrmId(), offlineSourceConfig.getCacheDirectory$player_core_release(), offlineSourceConfig.getTrackStateFile$player_core_release(), offlineSourceConfig.isRestrictToOffline(), offlineSourceConfig.getResourceIdentifierCallback$player_core_release());
        }

        private Companion() {
        }
    }

    public static final class OfflineSourceParamsCreator implements Parcelable.Creator<OfflineSourceParams> {
        @Override
        public final OfflineSourceParams createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Any non-zero int read back from the parcel means true.
            boolean restrictToOffline = true;
            // The read order here must match writeToParcel field for field, or later fields would
            // be read from the wrong bytes.
            byte[] drmId = parcel.createByteArray();
            File cacheDirectory = (File) parcel.readSerializable();
            File trackStateFile = (File) parcel.readSerializable();
            if (parcel.readInt() == 0) {
                restrictToOffline = false;
            }
            // The callback is read through ParcelableSerializer, the same helper writeToParcel
            // uses to write it.
            return new OfflineSourceParams(drmId, cacheDirectory, trackStateFile, restrictToOffline, (ResourceIdentifierCallback) ParcelableSerializer.INSTANCE.create(parcel));
        }

        @Override
        public final OfflineSourceParams[] newArray(int size) {
            return new OfflineSourceParams[size];
        }
    }

    /**
     * Only cacheDirectory is null-checked, so the DRM ID, track state file and callback may be
     * null.
     */
    public OfflineSourceParams(byte[] drmId, File cacheDirectory, File trackStateFile, boolean restrictToOffline, ResourceIdentifierCallback resourceIdentifierCallback) {
        cacheDirectory.getClass();
        this.drmId = drmId;
        this.cacheDirectory = cacheDirectory;
        this.trackStateFile = trackStateFile;
        this.restrictToOffline = restrictToOffline;
        this.resourceIdentifierCallback = resourceIdentifierCallback;
    }

    public final File getCacheDirectory() {
        return this.cacheDirectory;
    }

    /**
     * The stored array is returned as is, not copied, so changes by a caller change this
     * instance's state.
     */
    public final byte[] getDrmId() {
        return this.drmId;
    }

    public final ResourceIdentifierCallback getResourceIdentifierCallback() {
        return this.resourceIdentifierCallback;
    }

    public final boolean isRestrictToOffline() {
        return this.restrictToOffline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final File getTrackStateFile() {
        return this.trackStateFile;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeByteArray(this.drmId);
        parcel.writeSerializable(this.cacheDirectory);
        parcel.writeSerializable(this.trackStateFile);
        // The boolean is written as 1 or 0 because it is stored in the parcel as an int.
        parcel.writeInt(this.restrictToOffline ? 1 : 0);
        ParcelableSerializer.INSTANCE.write(this.resourceIdentifierCallback, parcel, flags);
    }
}
