package unnamed;

/**
 * Counts the events that a view model reports, by kind of client (25 the view models' one).
 */
public class StatsClient {
    public final int kind;
    public final java.util.Map<String, Integer> counts = new java.util.HashMap<>();

    public StatsClient(int kind) {
        this.kind = kind;
    }

    public synchronized void count(String event) {
        this.counts.merge(event, 1, Integer::sum);
    }
}
