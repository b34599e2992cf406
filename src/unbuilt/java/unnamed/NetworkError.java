/*
 * Immutable error result that carries a message and a response code, always reports the general
 * wrapper error type, and compares equal by both fields.
 */
package unnamed;

public final class NetworkError implements ResultHolder {
    public final String message;
    public final int responseCode;

    public NetworkError(String message, int responseCode) {
        // getClass throws NullPointerException for a null message, and hashCode depends on this
        // because it calls message.hashCode directly.
        message.getClass();
        this.message = message;
        this.responseCode = responseCode;
    }

    @Override
    public final StringPersister getErrorType() {
        return StringPersister.GeneralWrapperError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkError)) return false;
        NetworkError other = (NetworkError) o;
        if (!CurrentUserKt.equalsOrBothNull(this.message, other.message)) return false;
        return this.responseCode == other.responseCode;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31; for example, a message hash of 10 and code 404
        // give 714.
        return this.message.hashCode() * 31 + this.responseCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkError(error=");
        sb.append(this.message);
        sb.append(", responseCode=");
        return BundleUtil.appendClosing(sb, this.responseCode, ')');
    }
}
