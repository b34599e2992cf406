package unnamed;

/**
 * A clock that a transport scheduler is built with: the time in milliseconds.
 */
public interface ClockSource {
    long getTime();
}
