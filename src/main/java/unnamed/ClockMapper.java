/*
 * Maps a system time in nanoseconds to another long time value.
 */
package unnamed;

public interface ClockMapper {
    long convert(long systemTimeNs);
}
