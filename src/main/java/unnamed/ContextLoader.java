package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;

/**
 * A Glide loader that reads through the app's context; kind 2 (GeofenceHelper's loader factory):
 * the media store's image thumbnails, through Glide's MediaStoreImageThumbLoader.
 */
public final class ContextLoader implements ResourceLoader {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean canLoad(Object model) {
        return model instanceof Uri && new MediaStoreImageThumbLoader(context).handles((Uri) model);
    }

    @Override
    public LoadResult load(Object model, int width, int height, Options options) {
        ModelLoader.LoadData data = new MediaStoreImageThumbLoader(context).buildLoadData((Uri) model, width, height, options);
        // Glide gives no thumbnail for sizes larger than the media store's mini kind.
        return data == null ? new LoadFailure(null) : new LoadSuccess(data.fetcher);
    }
}
