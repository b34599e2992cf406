package unnamed;

import com.google.android.material.snackbar.Snackbar;

/** The snackbar under a ToastDialog, which its close button ends. */
public final class SheetBehavior {
    public final Snackbar snackbar;

    public SheetBehavior(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Ends the snackbar; the close button passes 3, the snackbar's manual dismiss event. */
    public void setState(int dismissEvent) {
        snackbar.dismiss();
    }
}
