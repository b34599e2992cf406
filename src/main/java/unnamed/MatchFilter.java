package unnamed;

/** Scores an item against a filter: 1 when it matches, 0 when it does not. */
public interface MatchFilter {
    int matchesFilter(Object item);
}
