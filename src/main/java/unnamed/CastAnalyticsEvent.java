package unnamed;

/**
 * One cast analytics event: the analytics session it belongs to, its place in the session's
 * sequence, and its session part. Built like a protobuf-lite message (see CastSessionInfo).
 */
public final class CastAnalyticsEvent {
    public String applicationId;
    public String receiverSessionId;
    public long analyticsSessionId;
    public int sequenceNumber;
    public int reason;
    public CastSessionInfo sessionInfo = new CastSessionInfo();

    public CastSessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(CastSessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    CastAnalyticsEvent copy() {
        CastAnalyticsEvent copy = new CastAnalyticsEvent();
        copy.applicationId = applicationId;
        copy.receiverSessionId = receiverSessionId;
        copy.analyticsSessionId = analyticsSessionId;
        copy.sequenceNumber = sequenceNumber;
        copy.reason = reason;
        copy.sessionInfo = sessionInfo;
        return copy;
    }

    public static final class Builder {
        public CastAnalyticsEvent instance;
        private boolean shared;

        public Builder(CastAnalyticsEvent instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        public CastSessionInfo getSessionInfo() {
            return instance.getSessionInfo();
        }

        public void setSessionInfo(CastSessionInfo sessionInfo) {
            copyOnWrite();
            instance.setSessionInfo(sessionInfo);
        }

        public CastAnalyticsEvent build() {
            shared = true;
            return instance;
        }
    }
}
