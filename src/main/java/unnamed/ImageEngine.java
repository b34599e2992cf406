package unnamed;

import android.content.Context;

/**
 * The image loader that a request service belongs to: its context.
 */
public class ImageEngine {
    public final Context context;

    public ImageEngine(Context context) {
        this.context = context;
    }
}
