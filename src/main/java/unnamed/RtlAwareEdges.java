/*
 * Resolves relative start and end edge values into startValue and endValue according to layout
 * direction, and keeps the raw inputs.
 */
package unnamed;

public final class RtlAwareEdges {
  public boolean isRtl;
  public int startValue;
  public int endValue;
  public int savedStart;
  public int savedEnd;
  public int rawStart;
  public int rawEnd;
  public boolean hasExplicit;

  public final void setRelative(int relativeStart, int relativeEnd) {
    // The raw values are stored unswapped, whatever isRtl is.
    this.rawStart = relativeStart;
    this.rawEnd = relativeEnd;
    this.hasExplicit = true;
    // In RTL the relative end becomes startValue and the relative start becomes endValue.
    // Integer.MIN_VALUE marks a side as unset and leaves its current value unchanged.
    if (this.isRtl) {
      if (relativeEnd != Integer.MIN_VALUE) {
        this.startValue = relativeEnd;
      }
      if (relativeStart != Integer.MIN_VALUE) {
        this.endValue = relativeStart;
      }
    } else {
      if (relativeStart != Integer.MIN_VALUE) {
        this.startValue = relativeStart;
      }
      if (relativeEnd != Integer.MIN_VALUE) {
        this.endValue = relativeEnd;
      }
    }
  }
}
