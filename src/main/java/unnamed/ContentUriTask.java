/*
 * Opens a content URI's input stream when scheduled, hands it to the callback, and keeps it until
 * finish closes it. state goes from 0 to 1 while opening, to 2 once the open succeeded or failed,
 * and to 3 after finish.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;

import java.io.InputStream;

/**
 * Loads the data of a content URI through the content resolver (kind 0: as an input stream).
 */
public final class ContentUriTask implements Task3 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    private InputStream stream;
    private volatile boolean cancelled;
    private int state;

    public ContentUriTask(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Class getTaskClass() {
        return InputStream.class;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void finish() {
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (java.io.IOException ignored) {
                // Closing a finished stream fails only when it is already closed.
            }
            this.stream = null;
        }
        this.state = 3;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public void schedule(Priority priority, TaskCallback callback) {
        // If cancel came first, neither callback method is called. A cancel that arrives while the
        // stream is opening does not stop the open.
        if (this.cancelled) {
            return;
        }
        this.state = 1;
        try {
            this.stream = this.resolver.openInputStream(this.uri);
            this.state = 2;
            callback.onDataReady(this.stream);
        } catch (Exception e) {
            // An exception thrown by onDataReady itself also lands here, so the callback can get
            // both calls. A failed open also ends in state 2, so getState cannot tell success from
            // failure.
            this.state = 2;
            callback.onLoadFailed(e);
        }
    }
}
