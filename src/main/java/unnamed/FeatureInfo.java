/*
 * Parcelable value naming a feature, with a version and a fully-rolled-out flag. Equality,
 * hashing, the string form and the parcel output all read the version through getVersion. A long
 * version of -1 therefore falls back to the int versionCode everywhere it is observed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FeatureInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new ParcelCreator(29);
    public final boolean fullyRolledOut;
    public final String name;
    public final int versionCode;
    public final long version;

    public FeatureInfo(long j, String str) {
        // With versionCode -1, getVersion yields j in every case, since j == -1 falls back to a
        // versionCode that is also -1.
        this(str, -1, j, false);
    }

    public FeatureInfo(String str, int i, long j, boolean z) {
        this.name = str;
        this.versionCode = i;
        this.version = j;
        this.fullyRolledOut = z;
    }

    public final long getVersion() {
        long j = this.version;
        // -1 marks the long version as unset; e.g. version 12 gives 12, while version -1 with
        // versionCode 7 gives 7.
        return j == -1 ? this.versionCode : j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FeatureInfo) {
            FeatureInfo featureInfo = (FeatureInfo) obj;
            // Compares the effective version, not the raw fields, so (version -1, versionCode 5)
            // equals (version 5, versionCode 3) when name and flag match; hashCode uses the same
            // inputs to stay consistent.
            if (SharedHelpers.safeEquals(this.name, featureInfo.name) && getVersion() == featureInfo.getVersion() && this.fullyRolledOut == featureInfo.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), Boolean.valueOf(this.fullyRolledOut)});
    }

    @Override
    public final String toString() {
        RoleHolder helper = new RoleHolder(this);
        helper.addPair("name", this.name);
        helper.addPair("version", Long.valueOf(getVersion()));
        helper.addPair("is_fully_rolled_out", Boolean.valueOf(this.fullyRolledOut));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        // Field 3 carries the effective version, so an unset long is written as the versionCode
        // value.
        parcel.writeLong(getVersion());
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
