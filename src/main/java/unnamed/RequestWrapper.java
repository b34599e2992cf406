/*
 * Wraps a request source that must not be null and renders it as this class's name followed by the
 * source's own string form.
 */
package unnamed;

import java.util.Objects;

public final class RequestWrapper implements SharedConstants {
    public final RequestSource source;

    public RequestWrapper(RequestSource source) {
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final String toString() {
        return RequestWrapper.class.getName() + ": " + this.source;
    }
}
