/*
 * A Session that is never enabled or initialized and ignores every listener passed to it.
 */
package unnamed;

public final class EmptyTarget extends AbstractConsumer implements Session {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void addListener(Event event) {
    }

    @Override
    public final boolean isInitialized() {
        return false;
    }
}
