package unnamed;

/** A point in time that a DateMath adds durations to and measures between. */
public interface TimePoint {
}
