package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** media3's ParsingLoadable.Parser: reads a loaded document (a manifest, a track list) from its stream. */
public interface ManifestParser {
    Object parse(Uri uri, InputStream inputStream) throws IOException;
}
