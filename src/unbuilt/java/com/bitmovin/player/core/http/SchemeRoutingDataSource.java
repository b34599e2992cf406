/*
 * Each open chooses one delegate from the URI and sends all reads there until close clears it, so
 * open and close must alternate. The default source receives listeners only through
 * addTransferListener. Delegates created per open get every collected listener, including the
 * constructor's, just before they open. An open through the default source reaches the network
 * factory's source, such as an HttpsFallbackDataSource.
 */
package com.bitmovin.player.core.http;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.bf1;
import unnamed.jh2;
import unnamed.kd8;
import unnamed.n61;
import unnamed.qt;
import unnamed.t28;
import unnamed.x78;
import unnamed.xe1;

/**
 * A data source that picks its delegate by the URI of the opened data spec:
 *
 * <ul>
 * <li>network-path references (starting with "//"): the default source.
 * <li>file URIs: {@link qt} for paths below /android_asset/, {@link jh2} otherwise.
 * <li>asset: {@link qt}.
 * <li>content: {@link n61}.
 * <li>other: the default source passed when the {@link SchemeRoutingDataSource} is constructed.
 * </ul>
 */
class SchemeRoutingDataSource implements xe1 {
    /**
     * This source is shared by every open that routes to it and is closed by close like any other
     * delegate.
     */
    private final xe1 defaultSource;

    /**
     * Every listener seen so far, starting with the constructor's; all of them are replayed onto
     * each newly created delegate.
     */
    private List transferListeners;
    private Context context;
    /**
     * Null while nothing is open; set by open and cleared by close.
     */
    private xe1 selectedSource;

    public SchemeRoutingDataSource(Context context, t28 transferListener, xe1 defaultSource) {
        this.defaultSource = defaultSource;
        this.context = context;
        this.transferListeners = new ArrayList();
        this.transferListeners.add(transferListener);
    }

    private void propagateTransferListeners() {
        // The default source is skipped, since addTransferListener already gave it its listeners;
        // the constructor's listener is never added to it here.
        if (this.selectedSource != this.defaultSource) {
            Iterator it = this.transferListeners.iterator();
            while (it.hasNext()) {
                this.selectedSource.addTransferListener((t28) it.next());
            }
        }
    }

    @Override
    public void addTransferListener(t28 listener) {
        this.transferListeners.add(listener);
        this.defaultSource.addTransferListener(listener);
        // A delegate that is already open gets the new listener at once; delegates created later
        // get it through propagateTransferListeners.
        if (this.selectedSource != this.defaultSource && this.selectedSource != null) {
            this.selectedSource.addTransferListener(listener);
        }
    }

    @Override
    public void close() {
        if (this.selectedSource != null) {
            try {
                this.selectedSource.close();
            } finally {
                // Cleared even if the delegate's close throws, so the next open's check still
                // passes.
                this.selectedSource = null;
            }
        }
    }

    @Override
    public Map getResponseHeaders() {
        if (this.selectedSource == null) {
            // With nothing open, an empty map is returned instead of a call on null.
            return Collections.EMPTY_MAP;
        }
        return this.selectedSource.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.selectedSource == null ? null : this.selectedSource.getUri();
    }

    @Override
    public long open(bf1 dataSpec) {
        // The condition given to x78.q is that no delegate is currently selected, meaning close
        // has run since the last open.
        x78.q(this.selectedSource == null);
        Uri uri2 = dataSpec.a;
        String scheme = uri2.getScheme();

        // This is checked before the scheme, because such URIs have no scheme and must not be
        // routed by path.
        if (uri2.toString().startsWith("//")) {
            // Network-path reference URIs should stay
            this.selectedSource = this.defaultSource;
        } else if (kd8.U(uri2)) {
            String path = uri2.getPath();
            if (path.startsWith("/android_asset/")) {
                this.selectedSource = new qt(this.context);
            } else {
                this.selectedSource = new jh2(false);
            }
        } else if ("asset".equals(scheme)) {
            this.selectedSource = new qt(this.context);
        } else if ("content".equals(scheme)) {
            this.selectedSource = new n61(this.context);
        } else {
            this.selectedSource = this.defaultSource;
        }
        // last propagation before the DataSpec is passed
        this.propagateTransferListeners();
        return this.selectedSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        return this.selectedSource.read(buffer, offset, readLength);
    }
}
