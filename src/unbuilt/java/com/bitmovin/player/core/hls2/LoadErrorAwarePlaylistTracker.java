/*
 * Tracks playlists but lets errors recognised by LoadErrors.hasAnyCause skip the inherited
 * load-error handling. The tracker and every PlaylistBundle it creates run the same check: a
 * matching IOException returns ag4.l at once, and anything else goes to the superclass.
 * createBundles builds the bundles with the xb3 policy this tracker stores, so that field must be
 * set before bundles are created.
 */
package com.bitmovin.player.core.hls2;

import android.net.Uri;

import com.bitmovin.player.core.errors2.LoadErrors;

import java.io.IOException;
import java.util.List;

import unnamed.ag4;
import unnamed.om1;
import unnamed.ot5;
import unnamed.pm1;
import unnamed.qf4;
import unnamed.rc3;
import unnamed.vf4;
import unnamed.xb3;

public class LoadErrorAwarePlaylistTracker extends pm1 {
    /**
     * Handed to every PlaylistBundle built in createBundles; it is not passed to the superclass
     * constructor.
     */
    private final xb3 loadErrorPolicy;

    public class PlaylistBundle extends om1 {

        public PlaylistBundle(Uri uri, xb3 loadErrorHandlingPolicy) {
            super(LoadErrorAwarePlaylistTracker.this, uri, loadErrorHandlingPolicy);
        }

        @Override
        public vf4 onLoadError(ot5 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            if (LoadErrors.hasAnyCause(error)) {
                return ag4.l;
            } else {
                return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
            }
        }
    }

    public LoadErrorAwarePlaylistTracker(xb3 dataSourceFactory, xb3 loadErrorPolicy, qf4 loadErrorHandlingPolicy, rc3 playlistParserFactory) {
        super(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
        this.loadErrorPolicy = loadErrorPolicy;
    }

    @Override // pm1
    public void createBundles(List urls) {
        for (Object url : urls) {
            // Each element must be a Uri; any other type throws ClassCastException here.
            Uri uri = (Uri) url;
            // Bundles get the xb3 policy stored at construction, not the qf4 policy handed to the
            // superclass.
            PlaylistBundle playlistBundle = new PlaylistBundle(uri, this.loadErrorPolicy);
            this.playlistBundles.put(uri, playlistBundle);
        }
    }

    @Override
    public vf4 onLoadError(ot5 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        if (LoadErrors.hasAnyCause(error)) {
            return ag4.l;
        } else {
            return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }
}
