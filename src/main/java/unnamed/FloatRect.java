/*
 * Immutable axis-aligned rectangle with float edges; every geometry method returns a new instance.
 * Points and sizes are packed into one long, with x (or width) as float bits in the high 32 bits
 * and y (or height) in the low 32 bits. offsetByPacked reads that same layout back.
 */
package unnamed;

public final class FloatRect {
  public static final FloatRect ZERO;
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  static {
    FloatRect floatRect = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    ZERO = floatRect;
  }

  public FloatRect(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Centre as a packed point: for left 0, top 0, right 10 and bottom 4, x = 5 goes in the high
   * word and y = 2 in the low word.
   */
  public final long getCenterPacked() {
    float left = this.left;
    float centerX = (this.right - left) / 2.0f + left;
    float top = this.top;
    // The mask stops the y bits from sign-extending into the high word when they form a negative
    // int, which would corrupt x.
    return (Float.floatToRawIntBits((this.bottom - top) / 2.0f + top) & 4294967295L)
        | ((long) Float.floatToRawIntBits(centerX) << 32);
  }

  /**
   * Width goes in the high word and height in the low word; negative values pass through unchanged
   * when the edges are reversed.
   */
  public final long getSizePacked() {
    float top = this.top;
    return ((Float.floatToRawIntBits(this.bottom - top)) & 4294967295L)
        | ((long) Float.floatToRawIntBits(this.right - this.left) << 32);
  }

  /**
   * Overlap of the two rectangles; if they don't overlap, the result has left > right or top >
   * bottom and is returned as is.
   */
  public final FloatRect intersect(FloatRect other) {
    return new FloatRect(
        Math.max(this.left, other.left),
        Math.max(this.top, other.top),
        Math.min(this.right, other.right),
        Math.min(this.bottom, other.bottom));
  }

  public final FloatRect translate(float dx, float dy) {
    return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
  }

  public final FloatRect offsetByPacked(long packedOffset) {
    return new FloatRect(
        this.left + Float.intBitsToFloat((int) (packedOffset >> 32)),
        this.top + Float.intBitsToFloat((int) (packedOffset & 4294967295L)),
        this.right + Float.intBitsToFloat((int) (packedOffset >> 32)),
        this.bottom + Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FloatRect)) return false;
    FloatRect other = (FloatRect) obj;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // floatToIntBits values used in hashCode.
    if (Float.compare(this.left, other.left) != 0) return false;
    if (Float.compare(this.top, other.top) != 0) return false;
    if (Float.compare(this.right, other.right) != 0) return false;
    return Float.compare(this.bottom, other.bottom) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.floatToIntBits(this.bottom)
        + StringFormatter.combineHash(
            StringFormatter.combineHash(Float.floatToIntBits(this.left) * 31, this.top, 31),
            this.right,
            31);
  }

  @Override
  public final String toString() {
    return "Rect.fromLTRB("
        + TrackerKt.formatFloat(this.left)
        + ", "
        + TrackerKt.formatFloat(this.top)
        + ", "
        + TrackerKt.formatFloat(this.right)
        + ", "
        + TrackerKt.formatFloat(this.bottom)
        + ")";
  }
}
