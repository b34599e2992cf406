package unnamed;

import java.util.List;

/** The CACHEBUSTING macro: a random 8-digit number. */
public final class CacheBustingMacro extends Macro {
    public CacheBustingMacro(String name, List values, List urlTypes) {
        super(name, values, urlTypes);
    }
}
