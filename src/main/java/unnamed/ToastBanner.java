package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short message shown at the bottom of a screen's root view, raised by `bottomOffset` pixels;
 * with an action the whole banner is tappable.
 */
public final class ToastBanner {
    public final Context context;
    public final View root;
    public final String message;
    public final Integer bottomOffset;
    public final View.OnClickListener action;

    public ToastBanner(Context context, View root, String message, Integer bottomOffset, View.OnClickListener action) {
        this.context = context;
        this.root = root;
        this.message = message;
        this.bottomOffset = bottomOffset;
        this.action = action;
    }

    public final void show() {
        Snackbar snackbar = Snackbar.make(this.root, this.message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        if (this.bottomOffset != null) {
            view.setTranslationY(-this.bottomOffset);
        }
        if (this.action != null) {
            view.setOnClickListener(this.action);
        }
        snackbar.show();
    }
}
