/*
 * Scope subclass with one shared constant, named internal, whose navigation flag is false.
 */
package unnamed;

public final class InternalScope extends ScopeBase {
    public static final InternalScope INTERNAL = new InternalScope("internal", false);

    public InternalScope(String name, boolean navigationEnabled) {
        super(name, navigationEnabled);
    }
}
