package unnamed;

import android.content.Context;

public final class Storage {
    public static final ErrorMapper lock = new ErrorMapper();
    public static Storage instance;

    public final MinevelSdk store;

    // Installs the default hook once when the class is loaded.
    static {
        HookRegistry.shared.install(new DefaultHook());
    }

    /**
     * Each Storage keeps the MinevelSdk instance obtained for the given context.
     */
    public Storage(final Context context) {
        this.store = MinevelSdk.getInstance(context);
    }
}
