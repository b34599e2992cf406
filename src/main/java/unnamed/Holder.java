package unnamed;

/**
 * Holds an optional resolver that filters values: with none set, every value passes
 * (ActionHandler2 case 18).
 */
public final class Holder {
    public ItemResolver resolver;
}
