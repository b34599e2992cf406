/*
 * A BaseAction that keeps the ActionSource it was given in a field set once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DelegatingAction extends BaseAction {
    public final ActionSource source;

    public DelegatingAction(@NotNull ActionSource source) {
        super();
        this.source = source;
    }
}
