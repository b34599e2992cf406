/*
 * Immutable pixel width and height pair with value-based equality, where either axis may be -1 as
 * a marker.
 */
package unnamed;

public final class VideoDimensions {

  /** Dimensions of unknown width and height. */
  public static final VideoDimensions UNKNOWN = new VideoDimensions(-1, -1);

  static {
    new VideoDimensions(0, 0);
  }

  /** The width in pixels, or -1 if unknown. */
  public final int width;

  /** The height in pixels, or -1 if unknown. */
  public final int height;

  public VideoDimensions(int width, int height) {
    // Accepts -1 or any non-negative value on each axis; anything below -1 fails the argument
    // check.
    Checks.checkArgument(
        (width == -1 || width >= 0) && (height == -1 || height >= 0));
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
      if (obj == null) {
          return false;
      }
      if (this == obj) {
          return true;
      }
    if ((obj instanceof VideoDimensions)) {
      VideoDimensions other = (VideoDimensions) obj;
      return this.width == other.width && this.height == other.height;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Width is rotated 16 bits before XOR with height, so 16x9 hashes to 1048585 and 9x16 to
    // 589840, and swapped sizes differ.
    return height ^ ((width << 16) | (width >>> 16));
  }

  @Override
  public final String toString() {
    // Gives 1920x1080 for that size and -1x-1 for UNKNOWN.
    return width + "x" + height;
  }
}
