package unnamed;

/**
 * Keeps the stars that the user picks in the rating dialog's state.
 */
public final class RatingChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    public final RatingDialogState state;

    public RatingChangeListener(RatingDialogState state) {
        this.state = state;
    }

    @Override
    public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
        this.state.rating = rating;
    }
}
