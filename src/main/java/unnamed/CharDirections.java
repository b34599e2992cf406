package unnamed;

/** The writing direction of a character, as the default of a per-character lookup gives it. */
public enum CharDirections {
    NEUTRAL, LEFT_TO_RIGHT, RIGHT_TO_LEFT
}
