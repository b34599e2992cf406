/*
 * Shared singleton of StateVariant that declares no members of its own.
 */
package unnamed;

public final class NoOpInstance extends StateVariant {
    public static final NoOpInstance INSTANCE = new NoOpInstance();
}
