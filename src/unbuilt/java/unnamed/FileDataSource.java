/*
 * Loads a local file as a fetch result: the file becomes a path read through the system file
 * store, and its MIME type is guessed from the file name's extension.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileDataSource implements DataSource3 {

    public final File file;

    public FileDataSource(File file) {
        this.file = file;
    }

    @Override // unnamed.DataSource3
    public final Object load(Continuation continuation) {
        String separator = FilePath.SEPARATOR;
        FilePath source = PathUtils.toPath(this.file);
        FileStore fileSystem = FileSystems.SYSTEM;
        SourceResponseBody body = new SourceResponseBody(source, fileSystem, null, null);
        // The extension is the text after the last dot, so "photo.jpg" gives "jpg"; a name with no
        // dot gives an empty extension, for which the lookup finds no type.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.substringAfterLast('.', this.file.getName(), ""));
        return new FetchResult(body, mimeType, 3);
    }
}
