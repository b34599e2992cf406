package unnamed;

/** Where decoded bitmaps are kept for reuse (handed to DecodeCallbacks). */
public interface BitmapStore {
}
