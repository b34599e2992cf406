/*
 * A seek map that reports duration -1, a fixed bitrate of -2147483647 and time 0 for every
 * position.
 */
package unnamed;

public final class UnknownDurationSeekMap extends BaseSeekMap implements PositionSeeker {
   @Override
   public final long getDurationUs() {
      return (long)-1;
   }

   @Override
   public final int getAverageBitrate() {
      return -2147483647;
   }

   public UnknownDurationSeekMap(long firstFramePosition) {
      super(firstFramePosition);
   }

   @Override
   public final long getTimeUs(long position) {
      return (long)0;
   }
}
