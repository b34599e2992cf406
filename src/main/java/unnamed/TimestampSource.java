package unnamed;

/** Gives a time in milliseconds. */
public interface TimestampSource {
    long getTimestamp();
}
