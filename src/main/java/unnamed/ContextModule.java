package unnamed;

import android.content.Context;

/** The module that provides the application context to the objects built from it. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
