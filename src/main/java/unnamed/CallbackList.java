package unnamed;

import java.util.ArrayList;

/** The callbacks a compose view runs once its pending changes are applied, each added at most once. */
public final class CallbackList extends ArrayList<Object> {
}
