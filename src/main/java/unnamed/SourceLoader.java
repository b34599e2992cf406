package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Glide's SourceGenerator as its fetch callbacks see it: the load in flight, its request's disk
 * cache strategy, data waiting to be written to the cache, and who is told the outcome.
 */
public final class SourceLoader {
    public ModelLoader.LoadData activeLoad;
    public Helper helper;
    public Object pendingData;
    public FetcherCallback callback;
    public Key originalKey;

    /** The request's decode helper: its disk cache strategy. */
    public static final class Helper {
        public DiskCacheStrategy cacheStrategy;
    }

    /** Glide's DataFetcherGenerator.FetcherReadyCallback. */
    public interface FetcherCallback {
        void reschedule();

        void onFetchReady(Key sourceKey, Object data, DataFetcher fetcher, com.bumptech.glide.load.DataSource dataSource, Key attemptedKey);

        void onFetchFailed(Key attemptedKey, Exception e, DataFetcher fetcher, com.bumptech.glide.load.DataSource dataSource);
    }
}
