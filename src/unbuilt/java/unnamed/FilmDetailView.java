package unnamed;

/**
 * Callbacks a presenter uses to drive the film detail screen.
 */
public interface FilmDetailView {
  void bindPlayer(TaggedWrapper taggedWrapper);

  void dismiss();

  String getTitle();

  void hideLoading();

  void onBackPressed();

  void onRefresh();

  void showError(ErrorModel errorModel);

  void showMessage(String message);
}
