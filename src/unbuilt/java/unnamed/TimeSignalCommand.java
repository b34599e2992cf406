/*
 * An SCTE-35 time_signal command that holds a PTS time and a playback position in microseconds. It
 * is written to a Parcel as two longs, ptsTime first. parseSpliceTime reads a splice_time field
 * from a bit reader and applies the PTS adjustment.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSignalCommand extends SpliceCommand {

  public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new ParcelCreatorFactory(21);

  public final long playbackPositionUs;
  public final long ptsTime;

  public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
    this.ptsTime = ptsTime;
    this.playbackPositionUs = playbackPositionUs;
  }

  @Override
  public final String toString() {
    return "SCTE-35 TimeSignalCommand { ptsTime=" + ptsTime + ", playbackPositionUs= "
        + playbackPositionUs + " }";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(ptsTime);
    dest.writeLong(playbackPositionUs);
  }

  public static long parseSpliceTime(long ptsAdjustment, BitReader bitReader) {
    long timeValue = bitReader.readUnsignedByte();
    if ((timeValue & 0x80) != 0) {
      // Time is present. The low bit of this byte and the next four bytes form the 33-bit time.
      long ptsTime = timeValue & 0x01;
      ptsTime <<= 32;
      ptsTime |= bitReader.readUnsignedInt();
      // The addition binds before the mask, so the sum wraps modulo 2^33. A raw time of
      // 0x100000010 plus an adjustment of 0x100000000 gives 0x200000010, which the mask reduces to
      // 0x10.
      return ptsAdjustment + ptsTime & 0x1FFFFFFFFL;
    } else {
      // Time is not present.
      return -9223372036854775807L;
    }
  }

}
