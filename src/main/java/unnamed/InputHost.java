package unnamed;

import android.view.View;

/** The view that text input is attached to; its input method manager comes from its context. */
public class InputHost {
    public View view;
}
