/*
 * A mutable builder for an image request spec. One constructor copies an existing spec and keeps
 * its lifecycle, loader and parallelism only for the same context; the other starts from shared
 * defaults. build fills every unset value from the defaults, the context chain or fixed fallbacks,
 * and returns a new spec. Headers are copied into a new map, so editing them here does not change
 * the source spec's header map.
 */
package unnamed;


import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImageRequestBuilder2 {
    public final Context context;
    /**
     * Fallback loader carried over from a source spec with the same context; build uses it only
     * when imageLoader is null.
     */
    public RequestLoader defaultLoader;
    /**
     * Fallback carried over like defaultLoader, and used only when maxParallelism is 0.
     */
    public int defaultParallelism;
    public ImageRequestOptions defaults;
    public RequestTarget target;
    public Object tag;
    public List transformations;
    public RequestLoader imageLoader;
    /**
     * When null, build resolves a lifecycle from the context instead.
     */
    public AppLifecycle lifecycle;
    public int maxParallelism;
    /**
     * Zero means the precision is taken from defaults at build time.
     */
    public int dimensionMode;
    public RequestListener listener;
    public final RouteSelectorBuilder options;
    public final boolean preferSoftware;
    public final boolean allowConversion;
    public final LinkedHashMap headers;
    public final ParameterMapBuilder parameters;

    public ImageRequestBuilder2(DrawableSpec specification, Context context) {
        ImageRequestOptions specDefaults = specification.defaults;
        this.context = context;
        this.defaults = specDefaults;
        this.tag = specification.tag;
        this.target = specification.target;
        this.dimensionMode = specification.keyEntry.dimensionMode;
        this.transformations = specification.transformations;
        this.listener = specification.keyEntry.listener;
        this.options = specification.options.newBuilder();
        Map headerValues = specification.headers.values;
        headerValues.getClass();
        this.headers = new LinkedHashMap<>(headerValues);
        this.allowConversion = specification.allowConversion;
        this.preferSoftware = specification.preferSoftware;
        ParameterMap specParameters = specification.parameters;
        this.parameters = new ParameterMapBuilder(specParameters);
        this.imageLoader = specification.keyEntry.imageLoader;
        this.maxParallelism = specification.keyEntry.maxParallelism;
        // This is a reference comparison: a spec made for any other context object drops its
        // lifecycle, loader and parallelism, so build resolves them again for this context.
        if (specification.context == context) {
            this.lifecycle = specification.lifecycle;
            this.defaultLoader = specification.loader;
            this.defaultParallelism = specification.parallelism;
            return;
        }
        this.lifecycle = null;
        this.defaultLoader = null;
        this.defaultParallelism = 0;
    }

    /**
     * Starts with null options, headers and parameters; build replaces each with an empty value.
     */
    public ImageRequestBuilder2(Context context) {
        this.context = context;
        this.defaults = AdScheduler.DEFAULT_OPTIONS;
        this.tag = null;
        this.target = null;
        this.dimensionMode = 0;
        this.transformations = EmptyList.INSTANCE;
        this.listener = null;
        this.options = null;
        this.headers = null;
        this.allowConversion = true;
        this.preferSoftware = true;
        this.parameters = null;
        this.imageLoader = null;
        this.maxParallelism = 0;
        this.lifecycle = null;
        this.defaultLoader = null;
        this.defaultParallelism = 0;
    }

    public final DrawableSpec build() {
        RequestListener resolvedListener;
        // A null tag is replaced by NULL_DATA, so the spec never holds a null tag.
        Object tag = this.tag == null ? RequestDefaults.NULL_DATA : this.tag;
        RequestTarget target = this.target;
        Bitmap.Config bitmapConfig = this.defaults.bitmapConfig;
        int precision;
        // Example: dimensionMode 0 takes defaults.precision, while a nonzero mode such as 3 is
        // used as is.
        precision = this.dimensionMode == 0 ? this.defaults.precision : this.dimensionMode;
        List list = this.transformations;
        RequestListener listener = this.listener;
        // Without an explicit listener, the default sizeResolver is passed in its place.
        resolvedListener = listener == null ? this.defaults.sizeResolver : listener;
        RouteSelectorBuilder optionsBuilder = this.options;
        // With no options builder the shared empty route selector is used.
        RouteSelector routeSelector = optionsBuilder != null ? optionsBuilder.build() : null;
        if (routeSelector == null) {
            routeSelector = RequestUtils.EMPTY_ROUTE_SELECTOR;
        } else {
            Bitmap.Config[] configs = RequestUtils.BITMAP_CONFIGS;
        }
        LinkedHashMap headerEntries = this.headers;
        // Headers are frozen into an immutable map, and a null header map becomes HeaderMap.EMPTY.
        HeaderMap headerMap = headerEntries != null ? new HeaderMap(ArrayUtilsKt.toImmutableMap(headerEntries)) : null;
        if (headerMap == null) {
            headerMap = HeaderMap.EMPTY;
        }

        boolean allowConversion = this.allowConversion;
        boolean allowHardware = this.defaults.allowHardware;
        this.defaults.getClass();
        int memoryCachePolicy = this.defaults.memoryCachePolicy;
        int diskCachePolicy = this.defaults.diskCachePolicy;
        int networkCachePolicy = this.defaults.networkCachePolicy;
        FusedApi fetchDispatcher = this.defaults.fetchDispatcher;
        FusedApi decodeDispatcher = this.defaults.decodeDispatcher;
        FusedApi transformDispatcher = this.defaults.transformDispatcher;
        FusedApi callbackDispatcher = this.defaults.callbackDispatcher;
        boolean preferSoftware = this.preferSoftware;
        AppLifecycle currentLifecycle = this.lifecycle;
        AppLifecycle lifecycle = null;
        // If no context in the wrapper chain provides a lifecycle, the global lifecycle is used,
        // so lifecycle is never null in the spec.
        if (currentLifecycle == null) {
            // Unwrap the context until one provides a lifecycle
            Context current = this.context;
            while (true) {
                if (current instanceof LifecycleProvider) {
                    lifecycle = ((LifecycleProvider) current).getLifecycle();
                    break;
                }
                if (current instanceof ContextWrapper) {
                    current = ((ContextWrapper) current).getBaseContext();
                } else {
                    lifecycle = null;
                    break;
                }
            }

            if (lifecycle == null) {
                lifecycle = GlobalLifecycle.INSTANCE;
            }
        } else {
            lifecycle = currentLifecycle;
        }

        RequestLoader loader = this.imageLoader;
        // Loader order: the explicit imageLoader, then the carried defaultLoader, then a new
        // ContextRequestLoader for this context.
        if (loader == null) {
            loader = this.defaultLoader;
            loader = loader != null ? loader : new ContextRequestLoader(this.context);
        }

        int parallelism = this.maxParallelism;
        // Example: maxParallelism 4 gives 4; maxParallelism 0 with defaultParallelism 0 gives 2.
        if (parallelism == 0) {
            parallelism = this.defaultParallelism;
            parallelism = parallelism != 0 ? parallelism : 2;
        }

        ParameterMapBuilder parameterBuilder = this.parameters;
        ParameterMap parameters;
        if (parameterBuilder != null) {
            parameters = new ParameterMap(ArrayUtilsKt.toImmutableMap(parameterBuilder.values));
        } else {
            parameters = null;
        }
        if (parameters == null) {
            parameters = ParameterMap.EMPTY;
        }
        // KeyEntry keeps the raw builder values from before the fallbacks, so a builder copied
        // from the result reads back only what was set explicitly.
        KeyEntry entries = new KeyEntry(this.imageLoader, this.maxParallelism, this.listener, this.dimensionMode);
        ImageRequestOptions defaults = this.defaults;
        return new DrawableSpec(this.context, tag, target, bitmapConfig, precision, list, resolvedListener, routeSelector, headerMap, allowConversion, allowHardware, false, preferSoftware, memoryCachePolicy, diskCachePolicy, networkCachePolicy, fetchDispatcher, decodeDispatcher, transformDispatcher, callbackDispatcher, lifecycle, loader, parallelism, parameters, entries, defaults);
    }

}
