/*
 * Time-indexed track contract: duration, initial value, state and value at a time, value type, and
 * completion checks.
 */
package unnamed;

public interface Track2 {
    long getDuration();

    Object getInitialValue();

    TrackState getStateAt(long time);

    Object getValueAt(long time);

    ValueType getValueType();

    boolean isFinished();

    boolean isFinishedAt(long time);
}
