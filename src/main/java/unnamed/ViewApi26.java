package unnamed;

import android.view.View;

/**
 * View calls added in API 26.
 */
public final class ViewApi26 {
    private ViewApi26() {
    }

    public static Object getAutofillId(View view) {
        return view.getAutofillId();
    }
}
