/*
 * Static initializer sets $stable to zero and reads ScopeProvider.Companion, which initializes
 * ScopeProvider.
 */
package unnamed;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public abstract class ScopeProviderHolder {
    public static final int $stable;

    static {
        $stable = 0;
        ScopeProvider.Companion companion = ScopeProvider.Companion;
    }
}
