package unnamed;

/**
 * Processes decoded bitmaps (the bridge that FontAndTextCompat keeps).
 */
public interface BitmapProcessor {
}
