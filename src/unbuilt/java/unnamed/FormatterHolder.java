/*
 * Holds one TextFormatter, built with the standard options when the class first loads and shared
 * from then on.
 */
package unnamed;

public abstract class FormatterHolder
{
    public static final TextFormatter formatter;

    static {
        formatter = new TextFormatter(FormatOptions.STANDARD);
    }
}
