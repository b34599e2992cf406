package unnamed;

/** The view indexer that AnalyticsSession keeps for the codeless session of the resumed activity. */
public final class ViewIndexJob {
}
