package unnamed;

/**
 * The satisfaction rating dialog of the subscription page: its views, its dialog and the rating chosen.
 * The constructor takes the compiled call's first argument (unused) and defaults mask.
 */
public final class RatingDialogState {
    public RatingDialogBinding binding;
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public float rating;
    public boolean saved;

    public RatingDialogState(char unused, int defaultsMask) {
    }
}
