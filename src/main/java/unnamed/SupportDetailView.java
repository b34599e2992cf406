package unnamed;

/** The support page as its presenter sees it: a screen with a loading layer. */
public interface SupportDetailView extends ActivityRef {
}
