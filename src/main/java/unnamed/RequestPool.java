package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/** The image loader's running requests, and those held back while it is paused. */
public final class RequestPool {
    public final Set requests = Collections.newSetFromMap(new WeakHashMap());
    public final List pending = new ArrayList();
    public boolean paused;
}
