package unnamed;

/** A screen with a loading layer that its presenter shows and hides (showLoading, hideLoading). */
public interface LoadingView extends ActivityRef {
}
