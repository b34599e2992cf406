package unnamed;

/** One entry of a list read from a JSON array of parameter objects (SpreadList): the object at that index. */
public final class ParamsEntry {
    public final AnalyticsParams params;

    public ParamsEntry(AnalyticsParams params) {
        this.params = params;
    }
}
