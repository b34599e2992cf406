package unnamed;

import android.content.Context;

/** Material's collapsing toolbar with its last insets under their compiled name F. */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public ViewWindowInsets F;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
