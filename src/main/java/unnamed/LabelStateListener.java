package unnamed;

import ist.giloo.android.util.InputFieldLayout;

/** Colours an input field's label by its state: the error colour while an error shows, else its own. */
public final class LabelStateListener {
    public final InputFieldLayout field;
    public final int labelColor;

    public LabelStateListener(InputFieldLayout field) {
        this.field = field;
        this.labelColor = field.labelView.getCurrentTextColor();
    }

    public final void onStateChanged(int state) {
        field.labelView.setTextColor(state == 2 ? android.graphics.Color.RED : labelColor);
    }
}
