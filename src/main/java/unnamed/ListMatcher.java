/*
 * A single predicate that decides whether two array lists match.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
   boolean matches(ArrayList first, ArrayList second);
}
