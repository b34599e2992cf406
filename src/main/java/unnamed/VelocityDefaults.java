package unnamed;

/** Compose's Velocity companion as the drag end reads it before sending a velocity: a marker that it is loaded. */
public final class VelocityDefaults {
    public static final int INITIALIZED = 1;

    private VelocityDefaults() {
    }
}
