/*
 * Single-method contract that turns an input stream read from a Uri into a parsed object.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;

public interface StreamParser {
    Object parse(Uri uri, InputStream inputStream);
}
