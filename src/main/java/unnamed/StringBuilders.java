package unnamed;

/** Kotlin's string templates in their compiled form: appends the last parts and builds the string. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
