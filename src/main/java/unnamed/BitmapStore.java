package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Where decoded bitmaps are kept for reuse (handed to DecodeCallbacks): Glide's bitmap pool. */
public interface BitmapStore extends BitmapPool {
}
