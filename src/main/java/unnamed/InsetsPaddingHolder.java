package unnamed;

import android.view.View;

/** A view that pads itself by the system window insets: g left, h top, i right; e applies them. */
public final class InsetsPaddingHolder {
    public final View view;
    public int g;
    public int h;
    public int i;

    public InsetsPaddingHolder(View view) {
        this.view = view;
    }

    public void e() {
        view.setPadding(g, h, i, view.getPaddingBottom());
    }
}
