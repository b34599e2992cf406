/*
 * Two pixel format preferences for decoding, with DEFAULT set to PREFER_ARGB_8888.
 */
package unnamed;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;
    public static final DecodeFormat DEFAULT;

  static {
    DEFAULT = DecodeFormat.PREFER_ARGB_8888;
  }
}
