package unnamed;

/**
 * String helpers in the compiled form that the converters call.
 */
public abstract class StringOps {
    /** prefix + s + suffix, e.g. (';', "L", "java/lang/String") gives "Ljava/lang/String;". */
    public static String surround(char suffix, String prefix, String s) {
        return prefix + s + suffix;
    }
}
