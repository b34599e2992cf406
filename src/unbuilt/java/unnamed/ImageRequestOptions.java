/*
 * Holds the default settings for an image request: dispatchers for the fetch, decode, transform
 * and callback stages, a size resolver, precision, bitmap config, a hardware flag and three cache
 * policies. Only the no-argument constructor exists, so every instance is built from the same
 * default sources. equals and hashCode compare field by field, so two instances are equal when all
 * their fields match.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import android.graphics.Bitmap;

public final class ImageRequestOptions {
    public final FusedApi fetchDispatcher;
    public final FusedApi decodeDispatcher;
    public final FusedApi transformDispatcher;
    public final FusedApi callbackDispatcher;
    public final SizeResolver sizeResolver;
    public final int precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;

    public ImageRequestOptions() {
        DefaultDispatcher defaultDispatcher = DispatchersHolder.defaultDispatcher;
        ImmediateDispatcher immediateDispatcher = Dispatchers.getMain().getImmediate();
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        Bitmap.Config config = Defaults.bitmapConfig;
        this.fetchDispatcher = immediateDispatcher;
        // Fetching runs on the main immediate dispatcher and decoding on the IO dispatcher. The
        // chained assignments make transform and callback reuse that same IO dispatcher.
        this.decodeDispatcher = ioDispatcher;
        this.transformDispatcher = this.decodeDispatcher;
        this.callbackDispatcher = this.transformDispatcher;
        this.sizeResolver = Sizes.DEFAULT;
        this.precision = 3;
        this.bitmapConfig = config;
        this.allowHardware = true;
        this.memoryCachePolicy = 1;
        this.diskCachePolicy = 1;
        this.networkCachePolicy = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. An object of another type is unequal. Object fields
        // go through equalsOrBothNull, while enums and primitives compare directly.
        if (this != obj) {
            if (!(obj instanceof ImageRequestOptions)) {
                return false;
            }
            ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
            if (!CurrentUserKt.equalsOrBothNull(this.fetchDispatcher, imageRequestOptions.fetchDispatcher) || !CurrentUserKt.equalsOrBothNull(this.decodeDispatcher, imageRequestOptions.decodeDispatcher) || !CurrentUserKt.equalsOrBothNull(this.transformDispatcher, imageRequestOptions.transformDispatcher) || !CurrentUserKt.equalsOrBothNull(this.callbackDispatcher, imageRequestOptions.callbackDispatcher) || !CurrentUserKt.equalsOrBothNull(this.sizeResolver, imageRequestOptions.sizeResolver) || this.precision != imageRequestOptions.precision || this.bitmapConfig != imageRequestOptions.bitmapConfig || this.allowHardware != imageRequestOptions.allowHardware || this.memoryCachePolicy != imageRequestOptions.memoryCachePolicy || this.diskCachePolicy != imageRequestOptions.diskCachePolicy || this.networkCachePolicy != imageRequestOptions.networkCachePolicy) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 scheme, so equal instances get
        // equal hashes.
        int result = this.fetchDispatcher.hashCode() * 31;
        result = (this.decodeDispatcher.hashCode() + result) * 31;
        result = (this.transformDispatcher.hashCode() + result) * 31;
        result = (this.callbackDispatcher.hashCode() + result) * 31;
        // Throws if sizeResolver is null. After that only the SizeResolver class hash is mixed in,
        // so instances that differ only in resolver hash the same.
        this.sizeResolver.getClass();
        result = (SizeResolver.class.hashCode() + result) * 31;
        result = (BundleUtil.hash(this.precision) + result) * 31;
        // allowHardware adds 1231 or 1237, the values Boolean.hashCode uses. The extra 1237 and
        // the larger multiplier that follow are constants that do not depend on any field.
        result = (((this.bitmapConfig.hashCode() + result) * 31 + (this.allowHardware ? 1231 : 1237)) * 31 + 1237) * 923521;
        // Each cache policy passes through BundleUtil.hash before it is mixed in.
        result = (BundleUtil.hash(this.memoryCachePolicy) + result) * 31;
        result = (BundleUtil.hash(this.diskCachePolicy) + result) * 31;
        return BundleUtil.hash(this.networkCachePolicy) + result;
    }
}
