/*
 * Accepts only Uris with the file scheme whose first path segment is android_asset. It cuts the
 * fixed asset prefix from the model's text and passes the rest, as the asset path, to the fetcher
 * factory. It answers the resulting fetcher as a successful load.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.Options;

/**
 * Glide's loader of file:///android_asset/ URIs: it hands the asset's path to its fetcher factory
 * and answers the fetcher as its load.
 */
public final class AssetLoader implements ResourceLoader {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public final AssetManager assetManager;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public boolean canLoad(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        // An empty path segment list is refused before segment 0 is read.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public LoadResult load(Object model, int width, int height, Options options) {
        return new LoadSuccess(factory.g(assetManager, model.toString().substring(ASSET_PREFIX.length())));
    }
}
