/*
 * Provides one shared instance of an OptionValue subclass that adds no state of its own.
 */
package unnamed;

public final class EmptyOption extends OptionValue {
    public static final EmptyOption instance = new EmptyOption();
}
