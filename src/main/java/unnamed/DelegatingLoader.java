package unnamed;

import android.net.Uri;

/**
 * A model loader that hands each URI model to its factory's task creation.
 */
public final class DelegatingLoader implements Loader {
    public final UriResolver factory;

    public DelegatingLoader(UriResolver factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri;
    }

    @Override
    public Object load(Object model) {
        return this.factory.createTask((Uri) model);
    }
}
