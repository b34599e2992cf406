/*
 * A mutable key made of size and config that compares by value and hands itself back to its pool
 * when executed, so instances can be reused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

public final class BitmapPoolKey implements Task2 {
    public final SourceFactory pool;
    public int size;
    public Bitmap.Config config;

    public BitmapPoolKey(SourceFactory pool) {
        this.pool = pool;
    }

    @Override // unnamed.Task2
    public final void execute() {
        this.pool.release(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitmapPoolKey)) {
            return false;
        }
        BitmapPoolKey other = (BitmapPoolKey) o;
        return this.size == other.size && Intrinsics.areEqual(this.config, other.config);
    }

    @Override
    public final int hashCode() {
        // Example: size 100 with a null config hashes to 100 * 31 + 0 = 3100. Equal keys always
        // hash equally, since equals and hashCode use the same two fields.
        int result = this.size * 31;
        Bitmap.Config config = this.config;
        return result + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapPoolKeyFormatter.format(this.size, this.config);
    }
}
