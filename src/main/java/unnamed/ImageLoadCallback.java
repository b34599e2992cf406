package unnamed;

import android.graphics.Bitmap;

/** Given the bitmap of an image once it has loaded (null when it could not be loaded). */
public interface ImageLoadCallback {
    void showImage(Bitmap bitmap);
}
