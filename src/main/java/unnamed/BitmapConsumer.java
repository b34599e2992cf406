/*
 * Callback interface that takes one Bitmap through its accept method.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapConsumer {

    void accept(Bitmap bitmap);

}
