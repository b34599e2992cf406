/*
 * Opens an asset from the AssetManager when scheduled and hands the stream to the callback, then
 * closes it in finish. A failed open is reported as a load failure and leaves no stream.
 */
package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

/** Glide's fetcher of one asset as a stream: it opens the asset when scheduled and closes it when finished. */
public final class AssetStreamFetcher implements Task3 {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;
    /**
     * Set only by a successful schedule, and closed by finish, so finish must come after schedule
     * for the stream to be released.
     */
    private InputStream stream;

    public AssetStreamFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Class getTaskClass() {
        return InputStream.class;
    }

    /**
     * There is nothing to stop, because schedule opens the asset at once.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void finish() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // closing a read asset can't lose data
            }
        }
    }

    @Override
    public int getState() {
        // Reports DataSource.LOCAL by its ordinal, marking the data as read from the device.
        return DataSource.LOCAL.ordinal();
    }

    @Override
    public void schedule(Priority priority, TaskCallback callback) {
        try {
            stream = assetManager.open(path);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(stream);
    }
}
