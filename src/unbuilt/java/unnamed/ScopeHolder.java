/*
 * A CoroutineLauncher subclass that only keeps a reference to a ScopeRef.
 */
package unnamed;

public final class ScopeHolder extends CoroutineLauncher
{
    public final ScopeRef scope;

    public ScopeHolder(ScopeRef scope)
    {
        this.scope = scope;
    }
}
