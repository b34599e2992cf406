package unnamed;

/**
 * The session part of a cast analytics event: why the session started and whether it was
 * resumed. Built like a protobuf-lite message: a builder copies the instance before its first
 * change after build.
 */
public final class CastSessionInfo {
    public int startReason;
    public boolean resumed;

    public void setStartReason(int startReason) {
        this.startReason = startReason;
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    CastSessionInfo copy() {
        CastSessionInfo copy = new CastSessionInfo();
        copy.startReason = startReason;
        copy.resumed = resumed;
        return copy;
    }

    public static Builder newBuilder(CastSessionInfo from) {
        return new Builder(from == null ? new CastSessionInfo() : from);
    }

    public static final class Builder {
        public CastSessionInfo instance;
        private boolean shared = true;

        Builder(CastSessionInfo instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        public CastSessionInfo build() {
            shared = true;
            return instance;
        }
    }
}
