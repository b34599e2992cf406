/*
 * Value holder for a sender id whose equality and hash depend only on that id, and whose text form
 * always includes enableFcm=true.
 */
package unnamed;

public final class PushServiceParams {
    public final String fcmSenderId;

    public PushServiceParams(String str) {
        this.fcmSenderId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PushServiceParams) {
                PushServiceParams other = (PushServiceParams) obj;
                // A null id in this instance throws NullPointerException here.
                if (fcmSenderId.equals(other.fcmSenderId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the id's hash, so equal ids give equal hashes. A null id throws
        // NullPointerException.
        return fcmSenderId.hashCode() + 31;
    }

    @Override
    public final String toString() {
        return "PushServiceParams(enableFcm=true, fcmSenderId=" + this.fcmSenderId + ')';
    }
}
