package unnamed;

import android.content.res.AssetManager;

/** Glide's asset fetcher factory under its compiled member name: g opens the asset at a path. */
public interface AssetFetcherFactory {
    Task3 g(AssetManager assetManager, String path);
}
