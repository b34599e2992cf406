package unnamed;

import android.view.View;

import java.util.ArrayList;

/** A bottom sheet dialog's inset state: m its behaviour (P its callbacks), p the sheet's container, t its edge-to-edge callback. */
public final class BottomSheetDialogState {
    public final Behavior m = new Behavior();
    public View p;
    public BottomSheetInsetsCallback t;

    public static final class Behavior {
        public final ArrayList P = new ArrayList();
    }
}
