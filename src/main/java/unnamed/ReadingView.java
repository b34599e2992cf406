package unnamed;

/** The reading page as its presenter sees it: a screen with a loading layer. */
public interface ReadingView extends ActivityRef {
}
