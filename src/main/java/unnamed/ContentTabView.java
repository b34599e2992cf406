package unnamed;

/** The profile's loved and watched episodes tab as its presenter sees it: a screen with a loading layer. */
public interface ContentTabView extends ActivityRef {
}
