package unnamed;

/** The display width of a character, as the default of a per-character lookup gives it. */
public enum CharWidths {
    NARROW, WIDE
}
