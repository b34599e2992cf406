package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Material's app bar with its inset state under compiled names: n the last insets, w the status bar foreground. */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public ViewWindowInsets n;
    public Drawable w;

    public AppBarLayout(Context context) {
        super(context);
    }

    /** The top system inset that the bar draws its status bar foreground over. */
    public int getTopInset() {
        return n != null ? n.b() : 0;
    }
}
