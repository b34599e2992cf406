/*
 * Turns an asset path into a Typeface synchronously inside schedule and reports through the
 * TaskCallback. The state is 0 before scheduling, 1 while loading, 2 once the callback has a
 * result or an error, and 3 after finish.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.bumptech.glide.Priority;

/**
 * Loads a font from the app's assets as a typeface (kind 0).
 */
public final class FontSource implements Task3 {
    public final AssetManager assets;
    public final String path;
    public final int kind;
    /**
     * Volatile, so a cancel from another thread is seen by the next schedule; it stops only loads
     * that have not started.
     */
    private volatile boolean cancelled;
    private int state;

    public FontSource(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Class getTaskClass() {
        return Typeface.class;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void finish() {
        this.state = 3;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public void schedule(Priority priority, TaskCallback callback) {
        if (this.cancelled) {
            return;
        }
        this.state = 1;
        try {
            Typeface typeface = Typeface.createFromAsset(this.assets, this.path);
            this.state = 2;
            callback.onDataReady(typeface);
        } catch (RuntimeException e) {
            this.state = 2;
            callback.onLoadFailed(e);
        }
    }
}
