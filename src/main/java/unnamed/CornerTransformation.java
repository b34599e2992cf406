/*
 * Glide transformation that rounds a bitmap's corners at a radius fixed when the instance is
 * built. Its equality, hash and disk cache key all come from the class id bytes plus that radius,
 * so instances with the same radius share cached results.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide's rounded corners at the radius of the app's episode cards (8 dp). Glide's RoundedCorners
 * is final, so this does its work (TransformationUtils.roundedCorners) at that radius.
 */
public final class CornerTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = "unnamed.CornerTransformation".getBytes(CHARSET);
    private final int roundingRadius;

    public CornerTransformation() {
        // The radius is converted from dp once, here, so the pixel radius, and with it the cache
        // key, follows the device's density.
        this.roundingRadius = DensityUtil.dpToPx(8f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformation && ((CornerTransformation) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return ID_BYTES.length * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes the radius as four big-endian bytes, after the id bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
