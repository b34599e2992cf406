package unnamed;

import java.util.ArrayList;

/** The nodes that a hit test hit, outermost first. */
public final class HitTestResult {
    public final ArrayList hits = new ArrayList();
}
