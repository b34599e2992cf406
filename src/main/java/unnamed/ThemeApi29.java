package unnamed;

import android.content.res.Resources;

/**
 * Theme calls added in API 29.
 */
public final class ThemeApi29 {
    private ThemeApi29() {
    }

    public static void rebase(Resources.Theme theme) {
        theme.rebase();
    }
}
