package unnamed;

/**
 * The player's analytics collector (media3's DefaultAnalyticsCollector role): after each round of
 * player events it tells every analytics listener which events were sent.
 */
public final class AnalyticsCollector {
    public static void dispatchEvents(AnalyticsCollector collector, PlayerHandle player, VideoAudioEventListener listener, EventFlags flags) {
        listener.onEvents(player, flags);
    }
}
