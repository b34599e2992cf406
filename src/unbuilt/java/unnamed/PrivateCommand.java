/*
 * Parcelable SCTE-35 private command carrying a PTS adjustment, an identifier and the raw command
 * bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateCommand extends Scte35Command {
    public static final Parcelable.Creator<PrivateCommand> CREATOR = new ParcelableCreator(23);
    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] commandBytes;

    public PrivateCommand(long identifier, byte[] commandBytes, long ptsAdjustment) {
        this.ptsAdjustment = ptsAdjustment;
        this.identifier = identifier;
        this.commandBytes = commandBytes;
    }

    /**
     * Fields are read in the order writeToParcel writes them (adjustment, identifier, bytes);
     * changing one order without the other mixes up the fields.
     */
    public PrivateCommand(Parcel parcel) {
        this.ptsAdjustment = parcel.readLong();
        this.identifier = parcel.readLong();
        byte[] createByteArray = parcel.createByteArray();
        this.commandBytes = createByteArray;
    }

    @Override
    public final String toString() {
        // The command bytes are left out of the text form.
        return "SCTE-35 PrivateCommand { ptsAdjustment=" + this.ptsAdjustment + ", identifier= " + this.identifier + " }";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.ptsAdjustment);
        parcel.writeLong(this.identifier);
        parcel.writeByteArray(this.commandBytes);
    }
}
