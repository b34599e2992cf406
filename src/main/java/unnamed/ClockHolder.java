package unnamed;

/**
 * The clock that every user of {@link SharedDefaults} shares (media3's system clock role); its users
 * keep it and call nothing on it.
 */
public final class ClockHolder implements SharedDefaults {
}
