package unnamed;

import java.io.IOException;

/** A source that loads; maybeThrowError raises a load error that was hit, if any. */
public interface Loadable {
    void maybeThrowError() throws IOException;
}
