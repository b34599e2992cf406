package unnamed;

/** An error that a presenter hands to the film detail screen to show (FilmDetailView.showError). */
public final class ErrorModel {
    public final String message;

    public ErrorModel(String message) {
        this.message = message;
    }
}
