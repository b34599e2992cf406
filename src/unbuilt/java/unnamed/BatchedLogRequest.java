/*
 * Value object wrapping a list of log requests, with equality, hash and text form all derived from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LogBatch) {
            ArrayList requests = ((BatchedLogRequest) (LogBatch) other).logRequests;
            return logRequests.equals(requests);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The list's hash is XORed with a fixed constant, so equal lists give equal hashes and
        // stay consistent with equals.
        return 1000003 ^ logRequests.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as BatchedLogRequest{logRequests=[a, b]}.
        StringBuilder sb = new StringBuilder("BatchedLogRequest{logRequests=");
        sb.append(logRequests);
        sb.append("}");
        return sb.toString();
    }
}
