package unnamed;

/** The size variant of a key; StringKey mixes its variant into its hash. */
public enum SizeVariant {
    Short
}
