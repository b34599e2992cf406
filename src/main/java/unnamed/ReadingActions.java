package unnamed;

/**
 * What a reading card hands its taps to: the screen that lists the readings (a topic's page opens
 * the reading's detail), or null when nothing listens.
 */
public final class ReadingActions {
    public final Object host;

    public ReadingActions(Object host) {
        this.host = host;
    }
}
