package unnamed;

/** A profile tab as its presenter sees it: a screen with a loading layer (showProgress, hideProgress). */
public interface FragmentBase extends ActivityRef {
}
