package unnamed;

/**
 * Views of the rating dialog that PlanClickListener2 shows: the stars it reads back.
 */
public final class RatingDialogBinding {
    public Object ratingBar;
}
