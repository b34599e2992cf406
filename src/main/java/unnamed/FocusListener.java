package unnamed;

import android.view.View;

import ist.giloo.android.util.InputFieldLayout;

/** Focus changes of a view, told apart by kind: 1 an input field's text box, which marks the field focused. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public FocusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InputFieldLayout field = (InputFieldLayout) owner;
        // An error that shows stays until the text changes.
        if (field.stateHolder.state != 2) {
            field.stateHolder.setState(hasFocus ? 3 : 1);
        }
    }
}
