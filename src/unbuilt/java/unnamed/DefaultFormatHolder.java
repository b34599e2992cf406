/*
 * Holds one shared Format, built once at class load from the FormatProvider instance.
 */
package unnamed;

public abstract class DefaultFormatHolder {
    public static final Format DEFAULT_FORMAT;

    static {
        FormatProvider formatProvider = FormatProvider.INSTANCE;
        DEFAULT_FORMAT = new Format(formatProvider);
    }
}
