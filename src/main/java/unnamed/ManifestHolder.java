package unnamed;

import java.io.IOException;

/** A media source's manifest side: the loader that fetches the manifest and a fatal error that a load hit, if any. */
public class ManifestHolder {
    public Loadable loader;
    public IOException manifestFatalError;
}
