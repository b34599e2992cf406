package unnamed;

/** The category of a character, as the default of a per-character lookup gives it. */
public enum CharCategories {
    LETTERS, DIGITS, SYMBOLS
}
