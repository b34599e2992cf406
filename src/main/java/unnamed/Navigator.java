package unnamed;

import android.content.Context;

/** The application context that Home's view model is handed for the screens it leads to. */
public final class Navigator {
    public final Context context;

    public Navigator(Context context) {
        this.context = context;
    }
}
