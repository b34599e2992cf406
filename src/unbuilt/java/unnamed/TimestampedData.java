/*
 * Message type holding a single mutable long timestamp.
 */
package unnamed;

public final class TimestampedData extends AbstractMessage {
    public long timestamp;
}
