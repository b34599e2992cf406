package unnamed;

/**
 * The scope a fling runs in: it scrolls by the pixels it is given and answers those consumed.
 */
public interface FlingScope {
    float scrollBy(float pixels);
}
