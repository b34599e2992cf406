package unnamed;

import android.content.Context;

/**
 * Values kept for a context (a type-7 `ComponentAdapter`): the application context and what is
 * stored under a key.
 */
public final class ContextStore {
    public final Context context;
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public ContextStore(Context context, Object initial) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (initial != null) {
            this.values.put("initial", initial);
        }
    }
}
