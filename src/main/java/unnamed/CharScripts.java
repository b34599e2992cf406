package unnamed;

/** The script of a character, as the default of a per-character lookup gives it. */
public enum CharScripts {
    COMMON
}
