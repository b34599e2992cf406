/*
 * Turns an HLS playlist stream into media3's parsed playlist by handing each call to a new
 * HlsPlaylistParser; master and previous are only held.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

import java.io.IOException;
import java.io.InputStream;

/** Parses an HLS playlist; hands on to media3's HlsPlaylistParser. */
public final class PlaylistParser implements StreamParser {
    public final MasterPlaylist master;
    public final PlaylistModel previous;

    public PlaylistParser() {
        // The no-argument form leaves both master and previous null.
        this(null, null);
    }

    public PlaylistParser(MasterPlaylist master, PlaylistModel previous) {
        this.master = master;
        this.previous = previous;
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) {
        try {
            return new HlsPlaylistParser().parse(uri, inputStream);
        } catch (IOException e) {
            // parse declares no checked exception, so a read failure surfaces as
            // IllegalStateException carrying the IOException as its cause.
            throw new IllegalStateException(e);
        }
    }
}
