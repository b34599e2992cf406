/*
 * Wraps a bitmap as a resource in one of two modes, chosen by which constructor is used. In the
 * first mode a plain bitmap is handed to a BitmapPool on recycle. In the second an inner resource
 * is exposed as a BitmapDrawable built with the given Resources. Every interface method switches
 * on kind, so payload and pool hold different types in each mode and are cast to match. Both
 * constructors pass each argument through Guards.checkNotNull before storing it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements Resource, Preparable {
    public final Object payload;
    public final Object pool;
    // 0: wraps a bitmap and its pool; 1: wraps resources and a bitmap resource as a drawable
    public final int kind;

    public BitmapResource(BitmapPool pool, Bitmap bitmap) {
        this.kind = 0;
        Guards.checkNotNull("Bitmap must not be null", bitmap);
        this.payload = bitmap;
        Guards.checkNotNull("BitmapPool must not be null", pool);
        this.pool = pool;
    }

    /**
     * Returns null instead of a resource when the bitmap is null, so an absent bitmap can be
     * passed in; the pool is checked only when the constructor runs.
     */
    public static BitmapResource create(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(pool, bitmap);
    }

    @Override
    public final void prepare() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.payload).prepareToDraw();
                return;
            default:
                // In mode 1 the pool field holds the inner resource, and prepare is passed on only
                // if that resource is Preparable.
                Resource resource = (Resource) this.pool;
                if (resource instanceof Preparable) {
                    ((Preparable) resource).prepare();
                    return;
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapPool) this.pool).put((Bitmap) this.payload);
                return;
            default:
                ((Resource) this.pool).recycle();
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // In mode 0 the size is BitmapSizes' byte count for the bitmap; in mode 1 it is
                // the inner resource's own size.
                return BitmapSizes.byteSizeOf((Bitmap) this.payload);
            default:
                return ((Resource) this.pool).getSize();
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.payload;
            default:
                // Each call builds a new BitmapDrawable around the inner resource's bitmap, so
                // callers never share one drawable object.
                return new BitmapDrawable((Resources) this.payload,
                        (Bitmap) ((Resource) this.pool).get());
        }
    }

    public BitmapResource(Resources resources, Resource resource) {
        this.kind = 1;
        Guards.checkNotNull("Argument must not be null", resources);
        this.payload = resources;
        Guards.checkNotNull("Argument must not be null", resource);
        this.pool = resource;
    }
}
