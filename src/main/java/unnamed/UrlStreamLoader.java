package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import java.net.URL;

/**
 * A Glide loader of java.net.URL models (Glide's UrlLoader; kind 1 its stream factory's): a URL
 * is loaded as the GlideUrl of the same address by the loader of GlideUrls that it wraps.
 */
public final class UrlStreamLoader implements ResourceLoader {
    public final ResourceLoader glideUrlLoader;
    public final int kind;

    public UrlStreamLoader(ResourceLoader glideUrlLoader, int kind) {
        this.glideUrlLoader = glideUrlLoader;
        this.kind = kind;
    }

    @Override
    public boolean canLoad(Object model) {
        return model instanceof URL;
    }

    @Override
    public LoadResult load(Object model, int width, int height, Options options) {
        return glideUrlLoader.load(new GlideUrl((URL) model), width, height, options);
    }
}
