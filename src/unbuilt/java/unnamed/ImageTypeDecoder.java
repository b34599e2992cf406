/*
 * Wraps an already decoded value in a Resource, chosen by the type given at construction: 0 wraps
 * a File, 1 wraps a Bitmap, and any other value wraps a Drawable. The size and options arguments
 * are ignored, and handles accepts every input for every type. A null Drawable returns null
 * instead of a resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageTypeDecoder implements ResourceDecoder {
    public final int type;

    public ImageTypeDecoder(int i) {
        this.type = i;
    }

    @Override // unnamed.ResourceDecoder
    public final Resource decode(Object obj, int i, int i2, Options options) {
        switch (this.type) {
            case 0:
                return new SimpleDataResource((File) obj);
            case 1:
                return new SimpleDataResource((Bitmap) obj);
            default:
                Drawable drawable = (Drawable) obj;
                if (drawable != null) {
                    return new WrappedDrawableResource(drawable, 1);
                }
                return null;
        }
    }

    @Override // unnamed.ResourceDecoder
    public final boolean handles(Object obj, Options options) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
