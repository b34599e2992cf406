package unnamed;

/**
 * A composition local as the app's composition-local maps key it: its default value, and the
 * value that a provided value gives it (from the value it had before).
 */
public abstract class LocalKey {
    public abstract LocalValue defaultProvider();

    public abstract LocalValue compute(CompoundButtonHelper provided, LocalValue previous);
}
