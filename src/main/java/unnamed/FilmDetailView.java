/*
 * Contract a presenter drives on its screen: bind a player wrapper, hide loading, show errors or
 * messages, refresh, close.
 */
package unnamed;

public interface FilmDetailView extends ActivityRef {
  void bindPlayer(TaggedWrapper taggedWrapper);

  void dismiss();

  CharSequence getTitle();

  void hideLoading();

  void onBackPressed();

  void onRefresh();

  void showError(ErrorModel errorModel);

  void showMessage(String message);
}
