package unnamed;

import android.graphics.Bitmap;

/** Told when an image has been decoded into the given bitmap store. */
public interface DecodeCallbacks {
    void onObtainBounds();

    void onDecodeComplete(BitmapStore store, Bitmap image);
}
