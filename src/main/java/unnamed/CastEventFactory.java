package unnamed;

/** Builds the cast analytics events of a session, numbering them in the session's sequence. */
public final class CastEventFactory {
    public CastAnalyticsEvent.Builder newEventBuilder(CastAnalyticsSession session) {
        CastAnalyticsEvent event = new CastAnalyticsEvent();
        if (session != null) {
            event.applicationId = session.applicationId;
            event.receiverSessionId = session.receiverSessionId;
            event.analyticsSessionId = session.analyticsSessionId;
            event.sequenceNumber = ++session.eventSequenceNumber;
        }
        return new CastAnalyticsEvent.Builder(event);
    }

    public CastAnalyticsEvent buildSuspendedEvent(CastAnalyticsSession session, int reason) {
        CastAnalyticsEvent.Builder builder = newEventBuilder(session);
        builder.instance.reason = reason;
        return builder.build();
    }
}
